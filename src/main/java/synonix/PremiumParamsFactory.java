package synonix;

import app.premium.PremiumViewModelProvider;

/**
 * Builds the PremiumViewModelProvider for binding 0 of SubscriptionComponents.
 */
public final class PremiumParamsFactory {

    public static PremiumViewModelProvider createPremiumParams(SynoNixComponent component) {
        // The result passes through dagger.internal.Preconditions.checkNotNullFromProvides before it is returned.
        return dagger.internal.Preconditions.checkNotNullFromProvides(SynoNixContainerProvider.Companion.createContainerFactory(component));
    }

}
