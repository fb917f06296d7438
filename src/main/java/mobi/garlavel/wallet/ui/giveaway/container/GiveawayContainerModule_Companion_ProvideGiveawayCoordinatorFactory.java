/*
 * Builds a GiveawayCoordinator on demand: get() resolves a router, a wallet coordinator and a
 * premium profile screen provider, then passes them to the module Companion's
 * provideGiveawayCoordinator and rejects a null result.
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
 * The PerScreen scope is recorded as metadata only; this class stores no coordinator, so nothing
 * here reuses one between get() calls.
 */
@ScopeMetadata("mobi.garlavel.dagger2.PerScreen")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GiveawayContainerModule_Companion_ProvideGiveawayCoordinatorFactory implements Factory<GiveawayCoordinator> {
  private final Provider<GarlaVelRouter> routerProvider;

  private final Provider<WalletCoordinator> walletCoordinatorProvider;

  private final Provider<PremiumProfileScreenProvider> premiumProfileScreenProvider;

  public GiveawayContainerModule_Companion_ProvideGiveawayCoordinatorFactory(
      Provider<GarlaVelRouter> routerProvider, Provider<WalletCoordinator> walletCoordinatorProvider,
      Provider<PremiumProfileScreenProvider> premiumProfileScreenProvider) {
    this.routerProvider = routerProvider;
    this.walletCoordinatorProvider = walletCoordinatorProvider;
    this.premiumProfileScreenProvider = premiumProfileScreenProvider;
  }

  @Override
  public GiveawayCoordinator get() {
    // Java evaluates the arguments left to right, so the router is resolved first; two get() calls
    // make six provider lookups and build two coordinators.
    return provideGiveawayCoordinator(routerProvider.get(), walletCoordinatorProvider.get(), premiumProfileScreenProvider.get());
  }

  // Takes the providers as given without checking them, so a null provider fails only when get()
  // first uses it.
  public static GiveawayContainerModule_Companion_ProvideGiveawayCoordinatorFactory create(
      Provider<GarlaVelRouter> routerProvider, Provider<WalletCoordinator> walletCoordinatorProvider,
      Provider<PremiumProfileScreenProvider> premiumProfileScreenProvider) {
    return new GiveawayContainerModule_Companion_ProvideGiveawayCoordinatorFactory(routerProvider, walletCoordinatorProvider, premiumProfileScreenProvider);
  }

  public static GiveawayCoordinator provideGiveawayCoordinator(GarlaVelRouter router,
      WalletCoordinator walletCoordinator,
      PremiumProfileScreenProvider premiumProfileScreenProvider) {
    // Throws NullPointerException if the module function returns null, so no caller sees a null
    // coordinator.
    return Preconditions.checkNotNullFromProvides(GiveawayContainerModule.Companion.provideGiveawayCoordinator(router, walletCoordinator, premiumProfileScreenProvider));
  }
}
