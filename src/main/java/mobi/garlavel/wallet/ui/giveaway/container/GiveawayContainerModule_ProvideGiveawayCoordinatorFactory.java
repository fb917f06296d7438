/*
 * Builds a GiveawayCoordinator from three resolved dependencies: a router, a wallet coordinator
 * and a premium profile screen provider. It uses the static provideGiveawayCoordinator declared
 * directly on GiveawayContainerModule rather than on its Companion.
 */
package mobi.garlavel.wallet.ui.giveaway.container;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.navigation.dialog.GarlaVelRouter;
import mobi.garlavel.premium.shared.PremiumProfileScreenProvider;
import mobi.garlavel.wallet.ui.WalletCoordinator;
import mobi.garlavel.wallet.ui.giveaway.GiveawayCoordinator;

/**
 * PerScreen is carried as metadata; no field here keeps a coordinator, so repeated get() calls
 * each build one.
 */
@ScopeMetadata("mobi.garlavel.dagger2.PerScreen")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GiveawayContainerModule_ProvideGiveawayCoordinatorFactory implements Factory<GiveawayCoordinator> {
  // All three providers are stored unresolved and read only inside get().
  private final Provider<GarlaVelRouter> routerProvider;

  private final Provider<WalletCoordinator> walletCoordinatorProvider;

  private final Provider<PremiumProfileScreenProvider> premiumProfileScreenProvider;

  public GiveawayContainerModule_ProvideGiveawayCoordinatorFactory(
      Provider<GarlaVelRouter> routerProvider, Provider<WalletCoordinator> walletCoordinatorProvider,
      Provider<PremiumProfileScreenProvider> premiumProfileScreenProvider) {
    this.routerProvider = routerProvider;
    this.walletCoordinatorProvider = walletCoordinatorProvider;
    this.premiumProfileScreenProvider = premiumProfileScreenProvider;
  }

  @Override
  public GiveawayCoordinator get() {
    // The three lookups run in argument order: router, then wallet coordinator, then premium
    // provider. If one throws, the later ones are not queried and the module method is not called.
    return provideGiveawayCoordinator(routerProvider.get(), walletCoordinatorProvider.get(), premiumProfileScreenProvider.get());
  }

  public static GiveawayContainerModule_ProvideGiveawayCoordinatorFactory create(
      Provider<GarlaVelRouter> routerProvider, Provider<WalletCoordinator> walletCoordinatorProvider,
      Provider<PremiumProfileScreenProvider> premiumProfileScreenProvider) {
    return new GiveawayContainerModule_ProvideGiveawayCoordinatorFactory(routerProvider, walletCoordinatorProvider, premiumProfileScreenProvider);
  }

  public static GiveawayCoordinator provideGiveawayCoordinator(GarlaVelRouter router,
      WalletCoordinator walletCoordinator,
      PremiumProfileScreenProvider premiumProfileScreenProvider) {
    // Fails with NullPointerException when the module method returns null, instead of passing null
    // on.
    return Preconditions.checkNotNullFromProvides(GiveawayContainerModule.provideGiveawayCoordinator(router, walletCoordinator, premiumProfileScreenProvider));
  }
}
