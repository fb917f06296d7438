/*
 * Builds MiteZaImpressionListenerProvider objects from three dependencies: an inner ad events
 * tracker, experiments analytics and the adaptive banner criterion, each read from its own
 * provider. create() stores the providers, get() resolves them and newInstance() calls the
 * constructor, so a caller that already holds the three objects can skip the providers.
 */
package mobi.garlavel.ads;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.ads.criterions.AdaptiveBannerCriterion;
import mobi.garlavel.analytics.inner.monetization.AdInnerEventsTracker;
import mobi.garlavel.app.settings.analytics.GarlaVelExperimentsAnalytics;

/**
 * Dagger factory for MiteZaImpressionListenerProvider. The Singleton scope recorded here is
 * applied by the component, which caches the first result. Calling get() on this factory alone
 * returns a new instance each time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MiteZaImpressionListenerProvider_Factory implements Factory<MiteZaImpressionListenerProvider> {
  // Providers are kept instead of instances, so each get() receives whatever the graph supplies at
  // that moment.
  private final Provider<AdInnerEventsTracker> adInnerEventsTrackerProvider;

  private final Provider<GarlaVelExperimentsAnalytics> experimentsAnalyticsProvider;

  private final Provider<AdaptiveBannerCriterion> adaptiveBannerCriterionProvider;

  public MiteZaImpressionListenerProvider_Factory(
      Provider<AdInnerEventsTracker> adInnerEventsTrackerProvider,
      Provider<GarlaVelExperimentsAnalytics> experimentsAnalyticsProvider,
      Provider<AdaptiveBannerCriterion> adaptiveBannerCriterionProvider) {
    this.adInnerEventsTrackerProvider = adInnerEventsTrackerProvider;
    this.experimentsAnalyticsProvider = experimentsAnalyticsProvider;
    this.adaptiveBannerCriterionProvider = adaptiveBannerCriterionProvider;
  }

  @Override
  public MiteZaImpressionListenerProvider get() {
    // All three providers are called eagerly, in constructor order. If any of them throws, no
    // listener provider is built and the exception reaches the caller.
    return newInstance(adInnerEventsTrackerProvider.get(), experimentsAnalyticsProvider.get(), adaptiveBannerCriterionProvider.get());
  }

  public static MiteZaImpressionListenerProvider_Factory create(
      Provider<AdInnerEventsTracker> adInnerEventsTrackerProvider,
      Provider<GarlaVelExperimentsAnalytics> experimentsAnalyticsProvider,
      Provider<AdaptiveBannerCriterion> adaptiveBannerCriterionProvider) {
    // Nothing is resolved here; the call only records the three providers for later get() calls.
    return new MiteZaImpressionListenerProvider_Factory(adInnerEventsTrackerProvider, experimentsAnalyticsProvider, adaptiveBannerCriterionProvider);
  }

  public static MiteZaImpressionListenerProvider newInstance(
      AdInnerEventsTracker adInnerEventsTracker,
      GarlaVelExperimentsAnalytics experimentsAnalytics,
      AdaptiveBannerCriterion adaptiveBannerCriterion) {
    // The arguments are passed through unchanged, with no null checks in this factory.
    return new MiteZaImpressionListenerProvider(adInnerEventsTracker, experimentsAnalytics, adaptiveBannerCriterion);
  }
}
