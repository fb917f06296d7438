/*
 * Builds AuthController instances from five injected providers. The public constructor and
 * create() only store the providers, so nothing is resolved until get() runs. Each get() call then
 * pulls one value from every provider and passes them, in constructor order, to newInstance, the
 * one place the AuthController constructor is called. The ActivityScope named in the scope
 * metadata is not applied by this class: get() makes a new AuthController on every call, so any
 * caching has to come from whatever wraps this factory.
 */
package mobi.garlavel.social.auth.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import navigation.commands.MainCoordinator;

import mobi.garlavel.social.auth.login.GarlaVelLoginController;
import mobi.garlavel.social.auth.logout.GarlaVelLogoutController;
import mobi.garlavel.social.auth.register.GarlaVelRegisterController;

@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthController_Factory implements Factory<AuthController> {
  private final Provider<GarlaVelLoginController> loginControllerProvider;

  private final Provider<GarlaVelRegisterController> registerControllerProvider;

  private final Provider<GarlaVelLogoutController> logoutControllerProvider;

  // Supplies a MainCoordinator, which reaches the constructor's rootNavigationController argument.
  private final Provider<MainCoordinator> rootNavigationControllerProvider;

  private final Provider<AuthResultManager> authResultManagerProvider;

  public AuthController_Factory(
      Provider<GarlaVelLoginController> loginControllerProvider,
      Provider<GarlaVelRegisterController> registerControllerProvider,
      Provider<GarlaVelLogoutController> logoutControllerProvider,
      Provider<MainCoordinator> rootNavigationControllerProvider,
      Provider<AuthResultManager> authResultManagerProvider) {
    this.loginControllerProvider = loginControllerProvider;
    this.registerControllerProvider = registerControllerProvider;
    this.logoutControllerProvider = logoutControllerProvider;
    this.rootNavigationControllerProvider = rootNavigationControllerProvider;
    this.authResultManagerProvider = authResultManagerProvider;
  }

  @Override
  public AuthController get() {
    // Providers are read left to right, so a dependency that throws stops the call before later
    // providers are touched, and no AuthController is made.
    return newInstance(loginControllerProvider.get(), registerControllerProvider.get(), logoutControllerProvider.get(), rootNavigationControllerProvider.get(), authResultManagerProvider.get());
  }

  public static AuthController_Factory create(
      Provider<GarlaVelLoginController> loginControllerProvider,
      Provider<GarlaVelRegisterController> registerControllerProvider,
      Provider<GarlaVelLogoutController> logoutControllerProvider,
      Provider<MainCoordinator> rootNavigationControllerProvider,
      Provider<AuthResultManager> authResultManagerProvider) {
    return new AuthController_Factory(loginControllerProvider, registerControllerProvider, logoutControllerProvider, rootNavigationControllerProvider, authResultManagerProvider);
  }

  // Static, so a caller that already holds the five instances can build one without providers.
  // Arguments pass straight through, with no checks here.
  public static AuthController newInstance(GarlaVelLoginController loginController,
      GarlaVelRegisterController registerController, GarlaVelLogoutController logoutController,
      MainCoordinator rootNavigationController,
      AuthResultManager authResultManager) {
    return new AuthController(loginController, registerController, logoutController, rootNavigationController, authResultManager);
  }
}
