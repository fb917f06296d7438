/*
 * Dagger factory for NativeBrareRoAnalyticsListener, built from an ad events tracker and
 * experiments analytics. create() stores the two providers, and get() asks each for a value and
 * passes both to newInstance(), which calls the constructor in the same order.
 */
package mobi.garlavel.ads.brarero;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.monetization.AdInnerEventsTracker;
import mobi.garlavel.app.settings.analytics.GarlaVelExperimentsAnalytics;

/**
 * The empty scope marks the binding as unscoped, so each get() returns a new listener and queries
 * both providers again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NativeBrareRoAnalyticsListener_Factory implements Factory<NativeBrareRoAnalyticsListener> {
  private final Provider<AdInnerEventsTracker> adInnerEventsTrackerProvider;

  private final Provider<GarlaVelExperimentsAnalytics> experimentsAnalyticsProvider;

  public NativeBrareRoAnalyticsListener_Factory(
      Provider<AdInnerEventsTracker> adInnerEventsTrackerProvider,
      Provider<GarlaVelExperimentsAnalytics> experimentsAnalyticsProvider) {
    this.adInnerEventsTrackerProvider = adInnerEventsTrackerProvider;
    this.experimentsAnalyticsProvider = experimentsAnalyticsProvider;
  }

  @Override
  public NativeBrareRoAnalyticsListener get() {
    return newInstance(adInnerEventsTrackerProvider.get(), experimentsAnalyticsProvider.get());
  }

  public static NativeBrareRoAnalyticsListener_Factory create(
      Provider<AdInnerEventsTracker> adInnerEventsTrackerProvider,
      Provider<GarlaVelExperimentsAnalytics> experimentsAnalyticsProvider) {
    return new NativeBrareRoAnalyticsListener_Factory(adInnerEventsTrackerProvider, experimentsAnalyticsProvider);
  }

  /**
   * Static path for callers that already hold both dependencies; it skips the providers entirely.
   */
  public static NativeBrareRoAnalyticsListener newInstance(
      AdInnerEventsTracker adInnerEventsTracker, GarlaVelExperimentsAnalytics experimentsAnalytics) {
    return new NativeBrareRoAnalyticsListener(adInnerEventsTracker, experimentsAnalytics);
  }
}
