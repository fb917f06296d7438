/*
 * Dagger factory for the StateHolderProvider. The instance form gets a component from its
 * provider; the static form, which the component also calls directly, builds the value from
 * PaywallScreenFactory.
 */
package app.di;

import app.paywall.StateHolderProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DataProvider implements Factory<StateHolderProvider> {

    private final Provider<PaywallComponent> instanceProvider;

    public DataProvider(Provider<PaywallComponent> instanceProvider) {
        this.instanceProvider = instanceProvider;
    }

    @Override
    public StateHolderProvider get() {
        // Fetches the component again on every call; this class caches nothing.
        return provideData(instanceProvider.get());
    }

    /**
     * Builds the state holder provider from the screen factory, then passes it through Preconditions.checkNotNullFromProvides.
     */
    public static StateHolderProvider provideData(PaywallComponent instance) {
        return Preconditions.checkNotNullFromProvides(PaywallScreenFactory.ScreenFactoryHolder.createScreenFactory(instance));
    }
}
