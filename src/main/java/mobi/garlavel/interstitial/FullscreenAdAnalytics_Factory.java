/*
 * Supplies FullscreenAdAnalytics to Dagger from three providers: an inner ad events tracker,
 * experiments analytics and the app-open separated activity config. create wraps the providers
 * into a factory. get() resolves each provider at call time and passes the values to newInstance,
 * which calls the constructor directly. Nothing is cached here, so every get() builds a new
 * analytics object.
 */
package mobi.garlavel.interstitial;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.monetization.AdInnerEventsTracker;
import mobi.garlavel.app.settings.analytics.GarlaVelExperimentsAnalytics;
import mobi.garlavel.interstitial.onstart.managers.needshow.admob.appopen.AppOpenSeparatedActivityConfig;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FullscreenAdAnalytics_Factory implements Factory<FullscreenAdAnalytics> {
  /**
   * The providers are stored rather than their values, so building the factory never triggers
   * creation of any dependency.
   */
  private final Provider<AdInnerEventsTracker> adInnerEventsTrackerProvider;

  private final Provider<GarlaVelExperimentsAnalytics> experimentsAnalyticsProvider;

  private final Provider<AppOpenSeparatedActivityConfig> appOpenSeparatedActivityConfigProvider;

  public FullscreenAdAnalytics_Factory(
      Provider<AdInnerEventsTracker> adInnerEventsTrackerProvider,
      Provider<GarlaVelExperimentsAnalytics> experimentsAnalyticsProvider,
      Provider<AppOpenSeparatedActivityConfig> appOpenSeparatedActivityConfigProvider) {
    this.adInnerEventsTrackerProvider = adInnerEventsTrackerProvider;
    this.experimentsAnalyticsProvider = experimentsAnalyticsProvider;
    this.appOpenSeparatedActivityConfigProvider = appOpenSeparatedActivityConfigProvider;
  }

  @Override
  public FullscreenAdAnalytics get() {
    // Arguments are evaluated left to right, so the tracker is obtained first, then experiments
    // analytics, then the config; an exception from any provider ends the call before the
    // constructor runs.
    return newInstance(adInnerEventsTrackerProvider.get(), experimentsAnalyticsProvider.get(), appOpenSeparatedActivityConfigProvider.get());
  }

  public static FullscreenAdAnalytics_Factory create(
      Provider<AdInnerEventsTracker> adInnerEventsTrackerProvider,
      Provider<GarlaVelExperimentsAnalytics> experimentsAnalyticsProvider,
      Provider<AppOpenSeparatedActivityConfig> appOpenSeparatedActivityConfigProvider) {
    return new FullscreenAdAnalytics_Factory(adInnerEventsTrackerProvider, experimentsAnalyticsProvider, appOpenSeparatedActivityConfigProvider);
  }

  public static FullscreenAdAnalytics newInstance(AdInnerEventsTracker adInnerEventsTracker,
      GarlaVelExperimentsAnalytics experimentsAnalytics,
      AppOpenSeparatedActivityConfig appOpenSeparatedActivityConfig) {
    return new FullscreenAdAnalytics(adInnerEventsTracker, experimentsAnalytics, appOpenSeparatedActivityConfig);
  }
}
