/*
 * Adapts AppModule's startup-controller provides method to the Factory interface, so a component
 * can request an AppStartupController through get(). The factory holds the module and a Provider
 * for the application. get() resolves the application and hands both to the static method, which
 * rejects a null result.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.GarlaVelApplication;
import app.startup.AppStartupController;

/**
 * The empty scope value records no scope for this binding, so this class keeps no earlier result.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideGarlaVelStartupControllerFactory implements Factory<AppStartupController> {
  private final AppModule module;

  private final Provider<GarlaVelApplication> applicationProvider;

  public AppModule_ProvideGarlaVelStartupControllerFactory(AppModule module,
      Provider<GarlaVelApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppStartupController get() {
    // The application is fetched on each call, and the module receives the concrete
    // GarlaVelApplication, not a plain Context.
    return provideGarlaVelStartupController(module, applicationProvider.get());
  }

  public static AppModule_ProvideGarlaVelStartupControllerFactory create(AppModule module,
      Provider<GarlaVelApplication> applicationProvider) {
    return new AppModule_ProvideGarlaVelStartupControllerFactory(module, applicationProvider);
  }

  /**
   * Callable directly when the application is already at hand. A null from the module method
   * raises NullPointerException instead of being returned.
   */
  public static AppStartupController provideGarlaVelStartupController(AppModule instance,
      GarlaVelApplication application) {
    return Preconditions.checkNotNullFromProvides(instance.provideGarlaVelStartupController(application));
  }
}
