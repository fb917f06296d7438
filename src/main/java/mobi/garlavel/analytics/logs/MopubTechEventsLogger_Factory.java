/*
 * Builds a MopubTechEventsLogger for Dagger from a LogsFacade and a GarlaVelAppFeaturesHelper.
 * LogsFacade is the same type that the save-bundle logger and the unsupported-precision manager
 * depend on.
 */
package mobi.garlavel.analytics.logs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;

@DaggerGenerated
public final class MopubTechEventsLogger_Factory implements Factory<MopubTechEventsLogger> {
    private final Provider<LogsFacade> logsFacadeProvider;

  private final Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider;

  public MopubTechEventsLogger_Factory(Provider<LogsFacade> logsFacadeProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
    this.logsFacadeProvider = logsFacadeProvider;
    this.featuresHelperProvider = featuresHelperProvider;
  }

  @Override
  public MopubTechEventsLogger get() {
    // The facade is requested before the features helper. Both are fetched anew from their
    // providers on every get call, and any sharing is left to how the providers are scoped.
    return newInstance(logsFacadeProvider.get(), featuresHelperProvider.get());
  }

  public static MopubTechEventsLogger_Factory create(Provider<LogsFacade> logsFacadeProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
    return new MopubTechEventsLogger_Factory(logsFacadeProvider, featuresHelperProvider);
  }

  public static MopubTechEventsLogger newInstance(LogsFacade logsFacade,
      GarlaVelAppFeaturesHelper featuresHelper) {
    return new MopubTechEventsLogger(logsFacade, featuresHelper);
  }
}
