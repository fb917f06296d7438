/*
 * Dagger factory that builds a BannerBrareRoAnalyticsListener from three injected providers: the
 * ad events tracker, the experiments analytics and the adaptive banner criterion. The component
 * calls create() once with the providers, then calls get() each time it needs an instance. get()
 * pulls one value from each provider and hands them to newInstance(), which can also be called
 * directly with ready objects. No state is kept beyond the three final provider references.
 */
package mobi.garlavel.ads.brarero;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.ads.criterions.AdaptiveBannerCriterion;
import mobi.garlavel.analytics.inner.monetization.AdInnerEventsTracker;
import mobi.garlavel.app.settings.analytics.GarlaVelExperimentsAnalytics;

/**
 * Records the Singleton scope for the component, but get() itself never caches and builds a new
 * listener on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BannerBrareRoAnalyticsListener_Factory implements Factory<BannerBrareRoAnalyticsListener> {
  private final Provider<AdInnerEventsTracker> adInnerEventsTrackerProvider;

  private final Provider<GarlaVelExperimentsAnalytics> experimentsAnalyticsProvider;

  private final Provider<AdaptiveBannerCriterion> adaptiveBannerCriterionProvider;

  public BannerBrareRoAnalyticsListener_Factory(
      Provider<AdInnerEventsTracker> adInnerEventsTrackerProvider,
      Provider<GarlaVelExperimentsAnalytics> experimentsAnalyticsProvider,
      Provider<AdaptiveBannerCriterion> adaptiveBannerCriterionProvider) {
    this.adInnerEventsTrackerProvider = adInnerEventsTrackerProvider;
    this.experimentsAnalyticsProvider = experimentsAnalyticsProvider;
    this.adaptiveBannerCriterionProvider = adaptiveBannerCriterionProvider;
  }

  @Override
  public BannerBrareRoAnalyticsListener get() {
    // Java evaluates arguments left to right, so the providers are asked in constructor order:
    // tracker, then experiments, then criterion.
    return newInstance(adInnerEventsTrackerProvider.get(), experimentsAnalyticsProvider.get(), adaptiveBannerCriterionProvider.get());
  }

  public static BannerBrareRoAnalyticsListener_Factory create(
      Provider<AdInnerEventsTracker> adInnerEventsTrackerProvider,
      Provider<GarlaVelExperimentsAnalytics> experimentsAnalyticsProvider,
      Provider<AdaptiveBannerCriterion> adaptiveBannerCriterionProvider) {
    return new BannerBrareRoAnalyticsListener_Factory(adInnerEventsTrackerProvider, experimentsAnalyticsProvider, adaptiveBannerCriterionProvider);
  }

  public static BannerBrareRoAnalyticsListener newInstance(
      AdInnerEventsTracker adInnerEventsTracker, GarlaVelExperimentsAnalytics experimentsAnalytics,
      AdaptiveBannerCriterion adaptiveBannerCriterion) {
    return new BannerBrareRoAnalyticsListener(adInnerEventsTracker, experimentsAnalytics, adaptiveBannerCriterion);
  }
}
