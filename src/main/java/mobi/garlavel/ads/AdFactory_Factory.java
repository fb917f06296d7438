/*
 * Dagger factory that builds an AdFactory from sixteen injected dependencies. Four of them, the
 * initializer and the three criterion objects, are resolved eagerly when get() runs. The other
 * twelve are handed over as Lazy wrappers around their providers, so those objects are created
 * only when the AdFactory first asks for them. create() wires in the providers, get() turns them
 * into constructor arguments, and newInstance() is the plain constructor call that both paths end
 * in.
 */
package mobi.garlavel.ads;

import co.milavia.bricks.ads.brarero.controllers.IBannerBrareRoController;
import co.milavia.bricks.ads.in_house_mediation.waterfall.banner.BannerKeywordsMapper;
import co.milavia.bricks.ads.in_house_mediation.waterfall.banner.BannerWaterfallDtoMapper;
import co.milavia.bricks.rx.Initializer;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.ads.content.BannerContentMappingProvider;
import mobi.garlavel.ads.criterions.AdaptiveBannerCriterion;
import mobi.garlavel.ads.criterions.ApplovinBannersMediationV2Criterion;
import mobi.garlavel.ads.in_house_mediation.InHouseAlveRoCriterion;
import mobi.garlavel.ads.in_house_mediation.waterfall.impl.ApplovinBannerEntryProvider;
import mobi.garlavel.ads.in_house_mediation.waterfall.impl.ApplovinBannerEntryV2Provider;
import mobi.garlavel.ads.in_house_mediation.waterfall.impl.InHouseBannerWaterfallStringProvider;
import mobi.garlavel.app.ab.ads.BiddingExperimentHelper;
import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.debugpanel.ads.AdsTestModeManager;
import mobi.garlavel.main.ad.MaxBannerV2WaterfallAnalytics;

/**
 * The activity scope is recorded for the component. This factory keeps no cached AdFactory and
 * builds a new one on every get().
 */
@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdFactory_Factory implements Factory<AdFactory> {
  // This one is wrapped lazily in get(), so the banner controller is not created when the
  // AdFactory is.
  private final Provider<IBannerBrareRoController> bannerBrareRoControllerProvider;

  // This is one of the four dependencies fetched eagerly in get(), so the initializer exists as
  // soon as the AdFactory does.
  private final Provider<Initializer> initializerProvider;

  private final Provider<AdsTestModeManager> adsTestModeManagerProvider;

  private final Provider<BiddingExperimentHelper> biddingExperimentHelperProvider;

  // This is fetched eagerly together with the adaptive and in-house criteria, so all three
  // criteria are built before the AdFactory constructor runs.
  private final Provider<ApplovinBannersMediationV2Criterion> applovinBannersMediationV2CriterionProvider;

  private final Provider<AdaptiveBannerCriterion> adaptiveBannerCriterionProvider;

  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  private final Provider<InHouseAlveRoCriterion> inHouseAlveRoCriterionProvider;

  // This provider and every later one down to the content mapping provider are passed as Lazy
  // values. That defers the waterfall, analytics, mapper and prefs objects until their first use.
  private final Provider<InHouseBannerWaterfallStringProvider> inHouseBannerWaterfallStringProvider;

  private final Provider<ApplovinBannerEntryProvider> applovinBannerEntryProvider;

  private final Provider<MaxBannerV2WaterfallAnalytics> maxBannerV2WaterfallAnalyticsProvider;

  private final Provider<ApplovinBannerEntryV2Provider> applovinBannerEntryV2Provider;

  private final Provider<BannerKeywordsMapper> bannerKeywordsMapperProvider;

  private final Provider<BannerWaterfallDtoMapper> bannerWaterfallDtoMapperProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<BannerContentMappingProvider> bannerContentMappingProvider;

  // The constructor only stores the sixteen providers and calls none of them, so building the
  // factory creates no dependency.
  public AdFactory_Factory(
      Provider<IBannerBrareRoController> bannerBrareRoControllerProvider,
      Provider<Initializer> initializerProvider,
      Provider<AdsTestModeManager> adsTestModeManagerProvider,
      Provider<BiddingExperimentHelper> biddingExperimentHelperProvider,
      Provider<ApplovinBannersMediationV2Criterion> applovinBannersMediationV2CriterionProvider,
      Provider<AdaptiveBannerCriterion> adaptiveBannerCriterionProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<InHouseAlveRoCriterion> inHouseAlveRoCriterionProvider,
      Provider<InHouseBannerWaterfallStringProvider> inHouseBannerWaterfallStringProvider,
      Provider<ApplovinBannerEntryProvider> applovinBannerEntryProvider,
      Provider<MaxBannerV2WaterfallAnalytics> maxBannerV2WaterfallAnalyticsProvider,
      Provider<ApplovinBannerEntryV2Provider> applovinBannerEntryV2Provider,
      Provider<BannerKeywordsMapper> bannerKeywordsMapperProvider,
      Provider<BannerWaterfallDtoMapper> bannerWaterfallDtoMapperProvider,
      Provider<Prefs> prefsProvider,
      Provider<BannerContentMappingProvider> bannerContentMappingProvider) {
    this.bannerBrareRoControllerProvider = bannerBrareRoControllerProvider;
    this.initializerProvider = initializerProvider;
    this.adsTestModeManagerProvider = adsTestModeManagerProvider;
    this.biddingExperimentHelperProvider = biddingExperimentHelperProvider;
    this.applovinBannersMediationV2CriterionProvider = applovinBannersMediationV2CriterionProvider;
    this.adaptiveBannerCriterionProvider = adaptiveBannerCriterionProvider;
    this.experimentsHelperProvider = experimentsHelperProvider;
    this.inHouseAlveRoCriterionProvider = inHouseAlveRoCriterionProvider;
    this.inHouseBannerWaterfallStringProvider = inHouseBannerWaterfallStringProvider;
    this.applovinBannerEntryProvider = applovinBannerEntryProvider;
    this.maxBannerV2WaterfallAnalyticsProvider = maxBannerV2WaterfallAnalyticsProvider;
    this.applovinBannerEntryV2Provider = applovinBannerEntryV2Provider;
    this.bannerKeywordsMapperProvider = bannerKeywordsMapperProvider;
    this.bannerWaterfallDtoMapperProvider = bannerWaterfallDtoMapperProvider;
    this.prefsProvider = prefsProvider;
    this.bannerContentMappingProvider = bannerContentMappingProvider;
  }

  @Override
  public AdFactory get() {
    // DoubleCheck.lazy wraps a provider in a Lazy that calls it on the first get() and returns the
    // cached value afterwards, with locking so that concurrent first calls see one instance. New
    // wrappers are made on each call here, so the caching is per AdFactory: two AdFactory objects
    // from two get() calls each trigger their own provider call. If one of the four eager
    // providers throws, no AdFactory is built. A failing lazy provider surfaces only when that
    // Lazy is first read.
    return newInstance(DoubleCheck.lazy(bannerBrareRoControllerProvider), initializerProvider.get(), DoubleCheck.lazy(adsTestModeManagerProvider), DoubleCheck.lazy(biddingExperimentHelperProvider), applovinBannersMediationV2CriterionProvider.get(), adaptiveBannerCriterionProvider.get(), DoubleCheck.lazy(experimentsHelperProvider), inHouseAlveRoCriterionProvider.get(), DoubleCheck.lazy(inHouseBannerWaterfallStringProvider), DoubleCheck.lazy(applovinBannerEntryProvider), DoubleCheck.lazy(maxBannerV2WaterfallAnalyticsProvider), DoubleCheck.lazy(applovinBannerEntryV2Provider), DoubleCheck.lazy(bannerKeywordsMapperProvider), DoubleCheck.lazy(bannerWaterfallDtoMapperProvider), DoubleCheck.lazy(prefsProvider), DoubleCheck.lazy(bannerContentMappingProvider));
  }

  // The component uses this static entry point to wire the providers. It forwards them to the
  // constructor in the same order.
  public static AdFactory_Factory create(
      Provider<IBannerBrareRoController> bannerBrareRoControllerProvider,
      Provider<Initializer> initializerProvider,
      Provider<AdsTestModeManager> adsTestModeManagerProvider,
      Provider<BiddingExperimentHelper> biddingExperimentHelperProvider,
      Provider<ApplovinBannersMediationV2Criterion> applovinBannersMediationV2CriterionProvider,
      Provider<AdaptiveBannerCriterion> adaptiveBannerCriterionProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<InHouseAlveRoCriterion> inHouseAlveRoCriterionProvider,
      Provider<InHouseBannerWaterfallStringProvider> inHouseBannerWaterfallStringProvider,
      Provider<ApplovinBannerEntryProvider> applovinBannerEntryProvider,
      Provider<MaxBannerV2WaterfallAnalytics> maxBannerV2WaterfallAnalyticsProvider,
      Provider<ApplovinBannerEntryV2Provider> applovinBannerEntryV2Provider,
      Provider<BannerKeywordsMapper> bannerKeywordsMapperProvider,
      Provider<BannerWaterfallDtoMapper> bannerWaterfallDtoMapperProvider,
      Provider<Prefs> prefsProvider,
      Provider<BannerContentMappingProvider> bannerContentMappingProvider) {
    return new AdFactory_Factory(bannerBrareRoControllerProvider, initializerProvider, adsTestModeManagerProvider, biddingExperimentHelperProvider, applovinBannersMediationV2CriterionProvider, adaptiveBannerCriterionProvider, experimentsHelperProvider, inHouseAlveRoCriterionProvider, inHouseBannerWaterfallStringProvider, applovinBannerEntryProvider, maxBannerV2WaterfallAnalyticsProvider, applovinBannerEntryV2Provider, bannerKeywordsMapperProvider, bannerWaterfallDtoMapperProvider, prefsProvider, bannerContentMappingProvider);
  }

  // The mix of Lazy and direct parameters mirrors the AdFactory constructor. Calling this directly
  // with ready-made Lazy values skips the providers entirely.
  public static AdFactory newInstance(
      Lazy<IBannerBrareRoController> bannerBrareRoController, Initializer initializer,
      Lazy<AdsTestModeManager> adsTestModeManager,
      Lazy<BiddingExperimentHelper> biddingExperimentHelper,
      ApplovinBannersMediationV2Criterion applovinBannersMediationV2Criterion,
      AdaptiveBannerCriterion adaptiveBannerCriterion,
      Lazy<GarlaVelAppExperimentsHelper> experimentsHelper,
      InHouseAlveRoCriterion inHouseAlveRoCriterion,
      Lazy<InHouseBannerWaterfallStringProvider> inHouseBannerWaterfallStringProvider,
      Lazy<ApplovinBannerEntryProvider> applovinBannerEntryProvider,
      Lazy<MaxBannerV2WaterfallAnalytics> maxBannerV2WaterfallAnalytics,
      Lazy<ApplovinBannerEntryV2Provider> applovinBannerEntryV2Provider,
      Lazy<BannerKeywordsMapper> bannerKeywordsMapper,
      Lazy<BannerWaterfallDtoMapper> bannerWaterfallDtoMapper, Lazy<Prefs> prefs,
      Lazy<BannerContentMappingProvider> bannerContentMappingProvider) {
    // No null checks are made here, so a null argument reaches AdFactory unchanged.
    return new AdFactory(bannerBrareRoController, initializer, adsTestModeManager, biddingExperimentHelper, applovinBannersMediationV2Criterion, adaptiveBannerCriterion, experimentsHelper, inHouseAlveRoCriterion, inHouseBannerWaterfallStringProvider, applovinBannerEntryProvider, maxBannerV2WaterfallAnalytics, applovinBannerEntryV2Provider, bannerKeywordsMapper, bannerWaterfallDtoMapper, prefs, bannerContentMappingProvider);
  }
}
