package app.di;

import app.paywall.StateHolderProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataProvider implements Factory<StateHolderProvider> {

    /**
     * Builds the state holder provider from the screen factory, then passes it through Preconditions.checkNotNullFromProvides.
     */
    public static StateHolderProvider provideData(PaywallComponent instance) {
        return Preconditions.checkNotNullFromProvides(PaywallScreenFactory.FACTORY.provideStateHolderProvider(instance));
    }
}
