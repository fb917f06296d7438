/*
 * Builds a PremiumProfileCoordinator through PremiumProfileContainerModule.Companion from a router
 * and an auth manager. The router is resolved eagerly on each get(). The auth manager is wrapped
 * in DoubleCheck.lazy, so it is fetched only when the coordinator first asks for it and is then
 * reused by that Lazy. The PerScreen scope recorded on the class is not enforced here: each get()
 * makes a new call, so callers must memoize if they need one coordinator per screen.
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
public final class PremiumProfileContainerModule_Companion_ProvidePremiumProfileCoordinatorFactory implements Factory<PremiumProfileCoordinator> {
  private final Provider<GarlaVelRouter> routerProvider;

  private final Provider<AuthManager> authManagerProvider;

  public PremiumProfileContainerModule_Companion_ProvidePremiumProfileCoordinatorFactory(
      Provider<GarlaVelRouter> routerProvider, Provider<AuthManager> authManagerProvider) {
    this.routerProvider = routerProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public PremiumProfileCoordinator get() {
    return providePremiumProfileCoordinator(routerProvider.get(), DoubleCheck.lazy(authManagerProvider));
  }

  public static PremiumProfileContainerModule_Companion_ProvidePremiumProfileCoordinatorFactory create(
      Provider<GarlaVelRouter> routerProvider, Provider<AuthManager> authManagerProvider) {
    return new PremiumProfileContainerModule_Companion_ProvidePremiumProfileCoordinatorFactory(routerProvider, authManagerProvider);
  }

  public static PremiumProfileCoordinator providePremiumProfileCoordinator(GarlaVelRouter router,
      Lazy<AuthManager> authManager) {
    // A null coordinator from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(PremiumProfileContainerModule.Companion.providePremiumProfileCoordinator(router, authManager));
  }
}
