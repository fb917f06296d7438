/*
 * Builds the ILogoutPresenter from LogoutModule, feeding it an ILogoutInteractor, a
 * GarlaVelLogoutController, an AuthSessionManager and Prefs pulled from providers. The interactor
 * comes from whatever provider is supplied for ILogoutInteractor. Resolving a presenter therefore
 * also pulls an interactor, and everything that provider needs, each time. No state is kept beyond
 * the final fields, and nothing is cached.
 */
package mobi.garlavel.social.auth.injection.logout;

import co.milavia.auth.logout.ILogoutInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.social.auth.AuthSessionManager;
import mobi.garlavel.social.auth.logout.GarlaVelLogoutController;
import mobi.garlavel.social.auth.logout.ILogoutPresenter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LogoutModule_ProvideLogoutPresenterFactory implements Factory<ILogoutPresenter> {
  private final LogoutModule module;

  private final Provider<ILogoutInteractor> interactorProvider;

  private final Provider<GarlaVelLogoutController> controllerProvider;

  private final Provider<AuthSessionManager> managerProvider;

  private final Provider<Prefs> prefsProvider;

  public LogoutModule_ProvideLogoutPresenterFactory(LogoutModule module,
      Provider<ILogoutInteractor> interactorProvider,
      Provider<GarlaVelLogoutController> controllerProvider,
      Provider<AuthSessionManager> managerProvider, Provider<Prefs> prefsProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.controllerProvider = controllerProvider;
    this.managerProvider = managerProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public ILogoutPresenter get() {
    // Each call resolves all four dependencies again. A new presenter gets whatever instances the
    // providers return at that moment, and two presenters share an instance only if the provider
    // that supplied it reuses one.
    return provideLogoutPresenter(module, interactorProvider.get(), controllerProvider.get(), managerProvider.get(), prefsProvider.get());
  }

  public static LogoutModule_ProvideLogoutPresenterFactory create(LogoutModule module,
      Provider<ILogoutInteractor> interactorProvider,
      Provider<GarlaVelLogoutController> controllerProvider,
      Provider<AuthSessionManager> managerProvider, Provider<Prefs> prefsProvider) {
    return new LogoutModule_ProvideLogoutPresenterFactory(module, interactorProvider, controllerProvider, managerProvider, prefsProvider);
  }

  public static ILogoutPresenter provideLogoutPresenter(LogoutModule instance,
      ILogoutInteractor interactor, GarlaVelLogoutController controller, AuthSessionManager manager,
      Prefs prefs) {
    // If provideLogoutPresenter returns null, a NullPointerException is thrown at this point
    // instead of a null presenter escaping.
    return Preconditions.checkNotNullFromProvides(instance.provideLogoutPresenter(interactor, controller, manager, prefs));
  }
}
