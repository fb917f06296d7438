/*
 * Builds InterstitialAdAnalytics for Dagger by resolving a single AdInnerEventsTracker provider
 * inside get() and handing the tracker to newInstance. The provider stays unresolved until then,
 * and every get() produces a new analytics object.
 */
package mobi.garlavel.ads.interstitial;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.monetization.AdInnerEventsTracker;

@DaggerGenerated
public final class InterstitialAdAnalytics_Factory implements Factory<InterstitialAdAnalytics> {
  private final Provider<AdInnerEventsTracker> trackerProvider;

  public InterstitialAdAnalytics_Factory(Provider<AdInnerEventsTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public InterstitialAdAnalytics get() {
    return newInstance(trackerProvider.get());
  }

  public static InterstitialAdAnalytics_Factory create(Provider<AdInnerEventsTracker> trackerProvider) {
    return new InterstitialAdAnalytics_Factory(trackerProvider);
  }

  /**
   * Direct construction path that needs no provider at all.
   */
  public static InterstitialAdAnalytics newInstance(AdInnerEventsTracker tracker) {
    return new InterstitialAdAnalytics(tracker);
  }
}
