/*
 * Builds FeaturesSwapStartup.FeaturesSwapInit from a TimeoutAwaiter and a SplashTimings object.
 * get() resolves the two providers in that order and passes the results to newInstance, which
 * calls the FeaturesSwapInit constructor. With no scope, each call returns a new instance.
 */
package mobi.garlavel.app.start.regular;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.settings.manager.TimeoutAwaiter;
import app.splash.SplashTimings;

/**
 * The Features qualifier belongs to a dependency of FeaturesSwapStartup.FeaturesSwapInit. The matching
 * experiments-side factory uses Experiments for the same swapper type.
 */
@DaggerGenerated
@QualifierMetadata("mobi.garlavel.app.settings.di.annotations.Features")
@ScopeMetadata
public final class FeaturesSwapStartup_Init_Factory implements Factory<FeaturesSwapStartup.FeaturesSwapInit> {
  /**
   * Supplies a TimeoutAwaiter, which newInstance receives as settingsSwapper and passes as the
   * first constructor argument.
   */
  private final Provider<TimeoutAwaiter> settingsSwapperProvider;

  /**
   * Provider of SplashTimings. Its get() returns that object, not a timeout.
   */
  private final Provider<SplashTimings> splashTimeoutProvider;

  public FeaturesSwapStartup_Init_Factory(Provider<TimeoutAwaiter> settingsSwapperProvider,
      Provider<SplashTimings> splashTimeoutProvider) {
    this.settingsSwapperProvider = settingsSwapperProvider;
    this.splashTimeoutProvider = splashTimeoutProvider;
  }

  @Override
  public FeaturesSwapStartup.FeaturesSwapInit get() {
    // The TimeoutAwaiter is resolved before SplashTimings. An exception while obtaining the first
    // means the second is never requested.
    return newInstance(settingsSwapperProvider.get(), splashTimeoutProvider.get());
  }

  public static FeaturesSwapStartup_Init_Factory create(
      Provider<TimeoutAwaiter> settingsSwapperProvider,
      Provider<SplashTimings> splashTimeoutProvider) {
    return new FeaturesSwapStartup_Init_Factory(settingsSwapperProvider, splashTimeoutProvider);
  }

  /**
   * Direct path for callers that already hold both objects.
   */
  public static FeaturesSwapStartup.FeaturesSwapInit newInstance(TimeoutAwaiter settingsSwapper,
      SplashTimings splashTimeoutProvider) {
    return new FeaturesSwapStartup.FeaturesSwapInit(settingsSwapper, splashTimeoutProvider);
  }
}
