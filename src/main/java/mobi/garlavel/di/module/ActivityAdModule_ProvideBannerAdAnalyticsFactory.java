/*
 * Supplies the activity-scoped, Named-qualified BannerAdListener by delegating to
 * ActivityAdModule.provideBannerAdAnalytics. get() resolves the adaptive-banner criterion, the
 * events tracker and the fraud-sensor criterion at once. It wraps the fraud-sensor manager
 * provider in a Lazy, so the manager is obtained only when the listener first asks for it. The
 * static helper forwards these values to the module and throws NullPointerException on a null
 * result.
 */
package mobi.garlavel.di.module;

import co.milavia.bricks.ads.BannerAdListener;
import co.milavia.bricks.ads.manager.IFraudSensorManager;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.ads.criterions.AdaptiveBannerCriterion;
import mobi.garlavel.ads.criterions.FraudSensorCriterion;
import mobi.garlavel.analytics.inner.monetization.AdInnerEventsTracker;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
public final class ActivityAdModule_ProvideBannerAdAnalyticsFactory implements Factory<BannerAdListener> {
  private final ActivityAdModule module;

  private final Provider<AdaptiveBannerCriterion> adaptiveBannerCriterionProvider;

  private final Provider<AdInnerEventsTracker> trackerProvider;

  private final Provider<FraudSensorCriterion> fraudSensorCriterionProvider;

  /**
   * Held as a Provider and never called directly in get(). It is reached only through the Lazy
   * built there.
   */
  private final Provider<IFraudSensorManager> fraudSensorManagerProvider;

  public ActivityAdModule_ProvideBannerAdAnalyticsFactory(ActivityAdModule module,
      Provider<AdaptiveBannerCriterion> adaptiveBannerCriterionProvider,
      Provider<AdInnerEventsTracker> trackerProvider,
      Provider<FraudSensorCriterion> fraudSensorCriterionProvider,
      Provider<IFraudSensorManager> fraudSensorManagerProvider) {
    this.module = module;
    this.adaptiveBannerCriterionProvider = adaptiveBannerCriterionProvider;
    this.trackerProvider = trackerProvider;
    this.fraudSensorCriterionProvider = fraudSensorCriterionProvider;
    this.fraudSensorManagerProvider = fraudSensorManagerProvider;
  }

  @Override
  public BannerAdListener get() {
    // DoubleCheck.lazy creates a new Lazy on each get(). The first get() on that Lazy calls the
    // manager provider and caches the result, and later calls return the cached value, so one
    // listener sees one manager. If the listener never asks, no manager is obtained.
    return provideBannerAdAnalytics(module, adaptiveBannerCriterionProvider.get(), trackerProvider.get(), fraudSensorCriterionProvider.get(), DoubleCheck.lazy(fraudSensorManagerProvider));
  }

  public static ActivityAdModule_ProvideBannerAdAnalyticsFactory create(ActivityAdModule module,
      Provider<AdaptiveBannerCriterion> adaptiveBannerCriterionProvider,
      Provider<AdInnerEventsTracker> trackerProvider,
      Provider<FraudSensorCriterion> fraudSensorCriterionProvider,
      Provider<IFraudSensorManager> fraudSensorManagerProvider) {
    return new ActivityAdModule_ProvideBannerAdAnalyticsFactory(module, adaptiveBannerCriterionProvider, trackerProvider, fraudSensorCriterionProvider, fraudSensorManagerProvider);
  }

  public static BannerAdListener provideBannerAdAnalytics(ActivityAdModule instance,
      AdaptiveBannerCriterion criterion, AdInnerEventsTracker tracker,
      FraudSensorCriterion fraudSensorCriterion,
      Lazy<IFraudSensorManager> fraudSensorManagerLazy) {
    // The module method receives the Lazy itself rather than a manager. A failure while creating
    // the manager therefore surfaces at the Lazy's first get(), not here.
    return Preconditions.checkNotNullFromProvides(instance.provideBannerAdAnalytics(criterion, tracker, fraudSensorCriterion, fraudSensorManagerLazy));
  }
}
