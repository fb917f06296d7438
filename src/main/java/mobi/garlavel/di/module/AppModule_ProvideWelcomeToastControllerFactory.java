/*
 * Builds a WelcomeToastController from the Application through the module's
 * provideWelcomeToastController. get obtains the Application from its provider and delegates to
 * the static method, which fails on a null result. The singleton scope is only recorded as
 * metadata, so caching is left to the component that wraps this factory.
 */
package mobi.garlavel.di.module;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.social.auth.WelcomeToastController;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class AppModule_ProvideWelcomeToastControllerFactory implements Factory<WelcomeToastController> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideWelcomeToastControllerFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WelcomeToastController get() {
    // The Application is fetched from its provider anew on each get, not captured when the factory
    // is created.
    return provideWelcomeToastController(module, applicationProvider.get());
  }

  public static AppModule_ProvideWelcomeToastControllerFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideWelcomeToastControllerFactory(module, applicationProvider);
  }

  public static WelcomeToastController provideWelcomeToastController(AppModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideWelcomeToastController(application));
  }
}
