/*
 * Supplies SplashInitializingBarrier objects to Dagger. get() pulls an AppStartupController from
 * the stored provider and passes it to newInstance, which calls the constructor. create() is the
 * static way to build the factory, and newInstance lets callers build a barrier from a controller
 * they have already resolved.
 */
package mobi.garlavel.splash;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.splash.SplashInitializingBarrier;
import app.startup.AppStartupController;

/**
 * Records the activity scope name for the component. get() builds a new barrier on every call, so
 * any caching has to happen outside this class.
 */
@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class SplashInitializingBarrier_Factory implements Factory<SplashInitializingBarrier> {
  private final Provider<AppStartupController> appStartupControllerProvider;

  @Override
  public SplashInitializingBarrier get() {
    return newInstance(appStartupControllerProvider.get());
  }

  public SplashInitializingBarrier_Factory(
      Provider<AppStartupController> appStartupControllerProvider) {
    this.appStartupControllerProvider = appStartupControllerProvider;
  }

  public static SplashInitializingBarrier_Factory create(
      Provider<AppStartupController> appStartupControllerProvider) {
    return new SplashInitializingBarrier_Factory(appStartupControllerProvider);
  }

  public static SplashInitializingBarrier newInstance(
      AppStartupController appStartupController) {
    return new SplashInitializingBarrier(appStartupController);
  }
}
