/*
 * Builds a WalletCoordinator from a router, a PremiumProfileScreenProvider, an AuthManager and the
 * current AppCompatActivity. get resolves the router, screen provider and activity at once but
 * wraps the AuthManager provider in DoubleCheck.lazy, so the AuthManager is only obtained when the
 * coordinator first asks for it. The static method then delegates to the Companion object of
 * WalletContainerModule and rejects a null result.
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
public final class WalletContainerModule_Companion_ProvideWalletCoordinatorFactory implements Factory<WalletCoordinator> {
  private final Provider<GarlaVelRouter> routerProvider;

  private final Provider<PremiumProfileScreenProvider> premiumProfileScreenProvider;

  /**
   * Kept as a Provider rather than resolved in get; it is only called through the Lazy wrapper.
   */
  private final Provider<AuthManager> authManagerProvider;

  private final Provider<AppCompatActivity> activityProvider;

  @Override
  public WalletCoordinator get() {
    // DoubleCheck.lazy yields a Lazy that calls the provider on its first get and returns the same
    // AuthManager afterwards; a new Lazy is made on each call here, so that cached value belongs
    // to one coordinator.
    return provideWalletCoordinator(routerProvider.get(), premiumProfileScreenProvider.get(), DoubleCheck.lazy(authManagerProvider), activityProvider.get());
  }

  public WalletContainerModule_Companion_ProvideWalletCoordinatorFactory(
      Provider<GarlaVelRouter> routerProvider,
      Provider<PremiumProfileScreenProvider> premiumProfileScreenProvider,
      Provider<AuthManager> authManagerProvider, Provider<AppCompatActivity> activityProvider) {
    this.routerProvider = routerProvider;
    this.premiumProfileScreenProvider = premiumProfileScreenProvider;
    this.authManagerProvider = authManagerProvider;
    this.activityProvider = activityProvider;
  }

  public static WalletContainerModule_Companion_ProvideWalletCoordinatorFactory create(
      Provider<GarlaVelRouter> routerProvider,
      Provider<PremiumProfileScreenProvider> premiumProfileScreenProvider,
      Provider<AuthManager> authManagerProvider, Provider<AppCompatActivity> activityProvider) {
    return new WalletContainerModule_Companion_ProvideWalletCoordinatorFactory(routerProvider, premiumProfileScreenProvider, authManagerProvider, activityProvider);
  }

  /**
   * Takes Lazy<AuthManager> rather than AuthManager, so callers can pass a deferred value; a null
   * from the module becomes a NullPointerException.
   */
  public static WalletCoordinator provideWalletCoordinator(GarlaVelRouter router,
      PremiumProfileScreenProvider premiumProfileScreenProvider, Lazy<AuthManager> authManager,
      AppCompatActivity activity) {
    return Preconditions.checkNotNullFromProvides(WalletContainerModule.Companion.provideWalletCoordinator(router, premiumProfileScreenProvider, authManager, activity));
  }
}
