/*
 * Fills the controller field of an existing MarketFragment from a provider given at construction.
 * injectMembers asks that provider for one controller per call and passes it to the static
 * injectController, which can also be called directly with a ready controller.
 */
package mobi.garlavel.wallet.ui.market.platform;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.wallet.ui.market.controller.MarketController;

@QualifierMetadata
@DaggerGenerated
public final class MarketFragment_MembersInjector implements MembersInjector<MarketFragment> {
    private final Provider<MarketController> controllerProvider;

    public MarketFragment_MembersInjector(Provider<MarketController> provider) {
        this.controllerProvider = provider;
    }

    public static MembersInjector<MarketFragment> create(Provider<MarketController> controllerProvider) {
        return new MarketFragment_MembersInjector(controllerProvider);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(MarketFragment instance) {
        // The provider is queried on every call, so whether repeated injections share one
        // controller depends on that provider, not on this class.
        injectController(instance, this.controllerProvider.get());
    }

    @InjectedFieldSignature("mobi.garlavel.wallet.ui.market.platform.MarketFragment.controller")
    public static void injectController(MarketFragment instance, MarketController controller) {
        instance.controller = controller;
    }
}
