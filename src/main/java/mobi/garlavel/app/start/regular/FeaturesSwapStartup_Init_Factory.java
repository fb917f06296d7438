package mobi.garlavel.app.start.regular;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.facade.AppSettingsSwapper;
import mobi.garlavel.splash.SplashTimeoutProvider;

/**
 * The Features qualifier belongs to a dependency of FeaturesSwapStartup.Init. The matching
 * experiments-side factory uses Experiments for the same swapper type.
 */
@DaggerGenerated
@QualifierMetadata("mobi.garlavel.app.settings.di.annotations.Features")
@ScopeMetadata
public final class FeaturesSwapStartup_Init_Factory implements Factory<FeaturesSwapStartup.Init> {
  private final Provider<AppSettingsSwapper> settingsSwapperProvider;

  /**
   * Provider of SplashTimeoutProvider. Its get() returns that object, not a timeout.
   */
  private final Provider<SplashTimeoutProvider> splashTimeoutProvider;

  public FeaturesSwapStartup_Init_Factory(Provider<AppSettingsSwapper> settingsSwapperProvider,
      Provider<SplashTimeoutProvider> splashTimeoutProvider) {
    this.settingsSwapperProvider = settingsSwapperProvider;
    this.splashTimeoutProvider = splashTimeoutProvider;
  }

  @Override
  public FeaturesSwapStartup.Init get() {
    // The swapper is requested before the timeout provider on every call.
    return newInstance(settingsSwapperProvider.get(), splashTimeoutProvider.get());
  }

  public static FeaturesSwapStartup_Init_Factory create(
      Provider<AppSettingsSwapper> settingsSwapperProvider,
      Provider<SplashTimeoutProvider> splashTimeoutProvider) {
    return new FeaturesSwapStartup_Init_Factory(settingsSwapperProvider, splashTimeoutProvider);
  }

  public static FeaturesSwapStartup.Init newInstance(AppSettingsSwapper settingsSwapper,
      SplashTimeoutProvider splashTimeoutProvider) {
    return new FeaturesSwapStartup.Init(settingsSwapper, splashTimeoutProvider);
  }
}
