/*
 * Creates a PremiumProfileCoordinator by calling the static PremiumProfileContainerModule method
 * with a router and a lazily resolved auth manager. DaggerPremiumProfileContainerComponent wires
 * this factory in and wraps it in DoubleCheck.provider, which turns the per-call construction here
 * into one coordinator per component.
 */
package mobi.garlavel.boost.ui.container.di;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.boost.ui.PremiumProfileCoordinator;
import mobi.garlavel.core.auth.AuthManager;
import mobi.garlavel.navigation.dialog.GarlaVelRouter;

@ScopeMetadata("mobi.garlavel.dagger2.PerScreen")
@QualifierMetadata
@DaggerGenerated
public final class PremiumProfileContainerModule_ProvidePremiumProfileCoordinatorFactory implements Factory<PremiumProfileCoordinator> {
  private final Provider<GarlaVelRouter> routerProvider;

  private final Provider<AuthManager> authManagerProvider;

  public PremiumProfileContainerModule_ProvidePremiumProfileCoordinatorFactory(
      Provider<GarlaVelRouter> routerProvider, Provider<AuthManager> authManagerProvider) {
    this.routerProvider = routerProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public PremiumProfileCoordinator get() {
    // Each get() creates a new Lazy around the auth provider, so the AuthManager is cached per
    // coordinator rather than across coordinators. It is not requested until the coordinator calls
    // Lazy.get().
    return providePremiumProfileCoordinator(routerProvider.get(), DoubleCheck.lazy(authManagerProvider));
  }

  public static PremiumProfileContainerModule_ProvidePremiumProfileCoordinatorFactory create(
      Provider<GarlaVelRouter> routerProvider, Provider<AuthManager> authManagerProvider) {
    return new PremiumProfileContainerModule_ProvidePremiumProfileCoordinatorFactory(routerProvider, authManagerProvider);
  }

  public static PremiumProfileCoordinator providePremiumProfileCoordinator(GarlaVelRouter router,
      Lazy<AuthManager> authManager) {
    // A null result from the module method is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(PremiumProfileContainerModule.providePremiumProfileCoordinator(router, authManager));
  }
}
