/*
 * Supplies an Initializer by resolving the Application and passing it to the held AppModule's
 * provideTwitterInitializer method. Each get call resolves the application and calls the module
 * method again. Nothing is stored here except the module and the provider.
 */
package mobi.garlavel.di.module;

import android.app.Application;

import co.milavia.bricks.rx.Initializer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideTwitterInitializerFactory implements Factory<Initializer> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideTwitterInitializerFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Initializer get() {
    return provideTwitterInitializer(module, applicationProvider.get());
  }

  public static AppModule_ProvideTwitterInitializerFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideTwitterInitializerFactory(module, applicationProvider);
  }

  // A null module result makes checkNotNullFromProvides throw a NullPointerException instead of
  // returning null.
  public static Initializer provideTwitterInitializer(AppModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideTwitterInitializer(application));
  }
}
