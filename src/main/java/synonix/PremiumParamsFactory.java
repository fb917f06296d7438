package synonix;

import app.premium.PremiumViewModelProvider;

/**
 * Builds the PremiumViewModelProvider for binding 0 of SubscriptionComponents.
 */
public final class PremiumParamsFactory implements zy.c_2<PremiumViewModelProvider> {

    public static PremiumViewModelProvider createPremiumParams(SynoNixComponent component) {
        // The result passes through zy.e_2.d before it is returned.
        return zy.e_2.d(SynoNixContainerProvider.Companion.providePremiumViewModelProvider(component));
    }

}
