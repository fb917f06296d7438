/*
 * Builds the AppServiceLocator by passing the application instance to
 * AppModule.provideAppServiceLocator. get() fetches the application from its provider and
 * delegates to the static helper, which throws if the module returns null.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.GarlaVelApplication;
import mobi.garlavel.di.service.AppServiceLocator;

/**
 * The locator is built from the GarlaVelApplication binding, not the plain Application type, so that
 * binding must be present in the graph.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideAppServiceLocatorFactory implements Factory<AppServiceLocator> {
  private final AppModule module;

  private final Provider<GarlaVelApplication> applicationProvider;

  public AppModule_ProvideAppServiceLocatorFactory(AppModule module,
      Provider<GarlaVelApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppServiceLocator get() {
    // The application is resolved on each call rather than captured at construction, so this
    // factory can be created before the application binding is ready.
    return provideAppServiceLocator(module, applicationProvider.get());
  }

  public static AppModule_ProvideAppServiceLocatorFactory create(AppModule module,
      Provider<GarlaVelApplication> applicationProvider) {
    return new AppModule_ProvideAppServiceLocatorFactory(module, applicationProvider);
  }

  /**
   * The static form lets a caller supply the application directly; the non-null rule on the
   * module's result still holds.
   */
  public static AppServiceLocator provideAppServiceLocator(AppModule instance,
      GarlaVelApplication application) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppServiceLocator(application));
  }
}
