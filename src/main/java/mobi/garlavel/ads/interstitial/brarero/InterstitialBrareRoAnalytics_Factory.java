/*
 * Creates InterstitialBrareRoAnalytics for Dagger from one AdInnerEventsTracker provider that is
 * resolved only when get() runs. get() delegates to newInstance, so every call makes a new
 * analytics object. Whether the tracker is shared follows its own provider's scope.
 */
package mobi.garlavel.ads.interstitial.brarero;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.monetization.AdInnerEventsTracker;

@DaggerGenerated
public final class InterstitialBrareRoAnalytics_Factory implements Factory<InterstitialBrareRoAnalytics> {
  private final Provider<AdInnerEventsTracker> trackerProvider;

  public InterstitialBrareRoAnalytics_Factory(Provider<AdInnerEventsTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public InterstitialBrareRoAnalytics get() {
    return newInstance(trackerProvider.get());
  }

  public static InterstitialBrareRoAnalytics_Factory create(
      Provider<AdInnerEventsTracker> trackerProvider) {
    // create() adds no caching over the constructor.
    return new InterstitialBrareRoAnalytics_Factory(trackerProvider);
  }

  public static InterstitialBrareRoAnalytics newInstance(AdInnerEventsTracker tracker) {
    return new InterstitialBrareRoAnalytics(tracker);
  }
}
