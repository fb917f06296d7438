/*
 * Builds a WalletCoordinator by calling the static provideWalletCoordinator on
 * WalletContainerModule with a router, a PremiumProfileScreenProvider, a deferred AuthManager and
 * the current AppCompatActivity. Three values are resolved at once in get, while the AuthManager
 * provider is wrapped in DoubleCheck.lazy and resolved only when the coordinator calls get on it.
 * The result is null-checked before it is returned.
 */
package mobi.garlavel.wallet.ui.container.di;

import androidx.appcompat.app.AppCompatActivity;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.core.auth.AuthManager;
import mobi.garlavel.navigation.dialog.GarlaVelRouter;
import mobi.garlavel.premium.shared.PremiumProfileScreenProvider;
import mobi.garlavel.wallet.ui.WalletCoordinator;

@ScopeMetadata("mobi.garlavel.dagger2.PerScreen")
@QualifierMetadata
@DaggerGenerated
public final class WalletContainerModule_ProvideWalletCoordinatorFactory implements Factory<WalletCoordinator> {
  private final Provider<GarlaVelRouter> routerProvider;

  private final Provider<PremiumProfileScreenProvider> premiumProfileScreenProvider;

  /**
   * Never called directly by this class; it reaches AuthManager only through the Lazy built in
   * get.
   */
  private final Provider<AuthManager> authManagerProvider;

  private final Provider<AppCompatActivity> activityProvider;

  @Override
  public WalletCoordinator get() {
    // Each call creates a fresh Lazy: its first get calls authManagerProvider and later gets
    // return that same AuthManager, so the cached value is shared only by the coordinator built in
    // this call.
    return provideWalletCoordinator(routerProvider.get(), premiumProfileScreenProvider.get(), DoubleCheck.lazy(authManagerProvider), activityProvider.get());
  }

  public WalletContainerModule_ProvideWalletCoordinatorFactory(
      Provider<GarlaVelRouter> routerProvider,
      Provider<PremiumProfileScreenProvider> premiumProfileScreenProvider,
      Provider<AuthManager> authManagerProvider, Provider<AppCompatActivity> activityProvider) {
    this.routerProvider = routerProvider;
    this.premiumProfileScreenProvider = premiumProfileScreenProvider;
    this.authManagerProvider = authManagerProvider;
    this.activityProvider = activityProvider;
  }

  public static WalletContainerModule_ProvideWalletCoordinatorFactory create(
      Provider<GarlaVelRouter> routerProvider,
      Provider<PremiumProfileScreenProvider> premiumProfileScreenProvider,
      Provider<AuthManager> authManagerProvider, Provider<AppCompatActivity> activityProvider) {
    return new WalletContainerModule_ProvideWalletCoordinatorFactory(routerProvider, premiumProfileScreenProvider, authManagerProvider, activityProvider);
  }

  public static WalletCoordinator provideWalletCoordinator(GarlaVelRouter router,
      PremiumProfileScreenProvider premiumProfileScreenProvider, Lazy<AuthManager> authManager,
      AppCompatActivity activity) {
    // Throws a NullPointerException if the module returns null instead of a coordinator.
    return Preconditions.checkNotNullFromProvides(WalletContainerModule.provideWalletCoordinator(router, premiumProfileScreenProvider, authManager, activity));
  }
}
