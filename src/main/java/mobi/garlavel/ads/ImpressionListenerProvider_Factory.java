/*
 * Dagger factory that builds an ImpressionListenerProvider from five dependencies: the inner
 * events tracker, the protective ad controller, experiments analytics, the precision manager and
 * the app features helper. The providers are stored unresolved. get() resolves all of them at call
 * time and passes the results to newInstance, which calls the constructor with the arguments in a
 * fixed order. This factory caches nothing, so each get() constructs a new
 * ImpressionListenerProvider. create() only wraps the same providers in a new factory.
 */
package mobi.garlavel.ads;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.ads.antifraud.ProtectiveAdController;
import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.analytics.logs.UnsupportedPrecisionManager;
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.app.settings.analytics.GarlaVelExperimentsAnalytics;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ImpressionListenerProvider_Factory implements Factory<ImpressionListenerProvider> {
  // Kept as a Provider rather than a value, so the tracker is looked up only when get() runs.
  private final Provider<InnerEventsTracker> innerEventsTrackerProvider;

  private final Provider<ProtectiveAdController> protectiveAdControllerProvider;

  private final Provider<GarlaVelExperimentsAnalytics> experimentsAnalyticsProvider;

  private final Provider<UnsupportedPrecisionManager> precisionManagerProvider;

  private final Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider;

  public ImpressionListenerProvider_Factory(
      Provider<InnerEventsTracker> innerEventsTrackerProvider,
      Provider<ProtectiveAdController> protectiveAdControllerProvider,
      Provider<GarlaVelExperimentsAnalytics> experimentsAnalyticsProvider,
      Provider<UnsupportedPrecisionManager> precisionManagerProvider,
      Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider) {
    this.innerEventsTrackerProvider = innerEventsTrackerProvider;
    this.protectiveAdControllerProvider = protectiveAdControllerProvider;
    this.experimentsAnalyticsProvider = experimentsAnalyticsProvider;
    this.precisionManagerProvider = precisionManagerProvider;
    this.appFeaturesHelperProvider = appFeaturesHelperProvider;
  }

  @Override
  public ImpressionListenerProvider get() {
    // Resolves the five providers in field order. newInstance passes them positionally, so this
    // order must match the constructor's parameter order.
    return newInstance(innerEventsTrackerProvider.get(), protectiveAdControllerProvider.get(), experimentsAnalyticsProvider.get(), precisionManagerProvider.get(), appFeaturesHelperProvider.get());
  }

  // Static counterpart of the constructor; it stores the providers and resolves none of them.
  public static ImpressionListenerProvider_Factory create(
      Provider<InnerEventsTracker> innerEventsTrackerProvider,
      Provider<ProtectiveAdController> protectiveAdControllerProvider,
      Provider<GarlaVelExperimentsAnalytics> experimentsAnalyticsProvider,
      Provider<UnsupportedPrecisionManager> precisionManagerProvider,
      Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider) {
    return new ImpressionListenerProvider_Factory(innerEventsTrackerProvider, protectiveAdControllerProvider, experimentsAnalyticsProvider, precisionManagerProvider, appFeaturesHelperProvider);
  }

  // Takes dependencies that are already resolved, so an instance can be built without any
  // Provider.
  public static ImpressionListenerProvider newInstance(
      InnerEventsTracker innerEventsTracker, ProtectiveAdController protectiveAdController,
      GarlaVelExperimentsAnalytics experimentsAnalytics,
      UnsupportedPrecisionManager precisionManager,
      GarlaVelAppFeaturesHelper appFeaturesHelper) {
    return new ImpressionListenerProvider(innerEventsTracker, protectiveAdController, experimentsAnalytics, precisionManager, appFeaturesHelper);
  }
}
