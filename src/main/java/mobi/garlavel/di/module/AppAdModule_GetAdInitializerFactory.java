/*
 * Assembles the application-wide ad Initializer and passes its inputs to
 * AppAdModule.getAdInitializer. The inputs are an Application, an InitializerProvider, the GDPR
 * consent controller, experiment and feature helpers, several ad criteria and configs, an
 * impression listener provider, a connection info provider and a lazily resolved bidding token
 * provider. Eleven of the twelve providers are resolved eagerly on each get; only the
 * FacebookBiddingTokenProvider is wrapped in DoubleCheck.lazy. The static helper rejects a null
 * Initializer.
 */
package mobi.garlavel.di.module;

import android.app.Application;

import co.milavia.bricks.ads.brarero.providers.FacebookBiddingTokenProvider;
import co.milavia.bricks.ads.network.MiteZaConnectionInfoProvider;
import co.milavia.bricks.ads.util.init.InitializerProvider;
import co.milavia.bricks.rx.Initializer;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.ads.MiteZaImpressionListenerProvider;
import mobi.garlavel.ads.criterions.AdaptiveBannerCriterion;
import mobi.garlavel.ads.criterions.ApplovinBannersMediationV2Criterion;
import mobi.garlavel.ads.max.nativeads.MaxInCommentsConfig;
import mobi.garlavel.ads.max.nativeads.MaxNativeAdsCriterion;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.privacy.gdpr.GdprConsentController;

/**
 * Singleton scope is recorded as metadata only. The factory holds no Initializer, so
 * single-instance behaviour depends on the component caching it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppAdModule_GetAdInitializerFactory implements Factory<Initializer> {
  private final AppAdModule module;

  /**
   * Twelve provider fields follow. Each is assigned once in the constructor and read only inside
   * get, so constructing the factory resolves none of them.
   */
  private final Provider<Application> applicationProvider;

  /**
   * This field is a Provider whose product is itself an InitializerProvider; calling get on it
   * yields the InitializerProvider that the module receives as its second argument.
   */
  private final Provider<InitializerProvider> initializerProvider;

  private final Provider<GdprConsentController> gdprConsentControllerProvider;

  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  private final Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider;

  private final Provider<ApplovinBannersMediationV2Criterion> applovinCriterionProvider;

  private final Provider<MaxNativeAdsCriterion> maxNativeAdsCriterionProvider;

  private final Provider<MiteZaImpressionListenerProvider> impressionListenerProvider;

  private final Provider<MaxInCommentsConfig> maxInCommentsConfigProvider;

  private final Provider<MiteZaConnectionInfoProvider> connectionInfoProvider;

  private final Provider<AdaptiveBannerCriterion> adaptiveBannerCriterionProvider;

  /**
   * This is the only dependency handed over as a Lazy. No FacebookBiddingTokenProvider is created
   * unless getAdInitializer, or something it keeps, calls get on the Lazy.
   */
  private final Provider<FacebookBiddingTokenProvider> biddingTokenProvider;

  /**
   * Argument order matches create and the static helper: the module comes first, then the twelve
   * providers in the same sequence as the fields.
   */
  public AppAdModule_GetAdInitializerFactory(AppAdModule module,
      Provider<Application> applicationProvider,
      Provider<InitializerProvider> initializerProvider,
      Provider<GdprConsentController> gdprConsentControllerProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider,
      Provider<ApplovinBannersMediationV2Criterion> applovinCriterionProvider,
      Provider<MaxNativeAdsCriterion> maxNativeAdsCriterionProvider,
      Provider<MiteZaImpressionListenerProvider> impressionListenerProvider,
      Provider<MaxInCommentsConfig> maxInCommentsConfigProvider,
      Provider<MiteZaConnectionInfoProvider> connectionInfoProvider,
      Provider<AdaptiveBannerCriterion> adaptiveBannerCriterionProvider,
      Provider<FacebookBiddingTokenProvider> biddingTokenProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.initializerProvider = initializerProvider;
    this.gdprConsentControllerProvider = gdprConsentControllerProvider;
    this.experimentsHelperProvider = experimentsHelperProvider;
    this.featuresHelperProvider = featuresHelperProvider;
    this.applovinCriterionProvider = applovinCriterionProvider;
    this.maxNativeAdsCriterionProvider = maxNativeAdsCriterionProvider;
    this.impressionListenerProvider = impressionListenerProvider;
    this.maxInCommentsConfigProvider = maxInCommentsConfigProvider;
    this.connectionInfoProvider = connectionInfoProvider;
    this.adaptiveBannerCriterionProvider = adaptiveBannerCriterionProvider;
    this.biddingTokenProvider = biddingTokenProvider;
  }

  @Override
  public Initializer get() {
    // Java evaluates these arguments left to right, so the Application is resolved first and the
    // adaptive banner criterion last among the eager ones. If one provider throws, the later ones
    // are never asked. The bidding token provider is wrapped, not called, so a failure while
    // constructing it cannot surface here; it surfaces only when the Lazy is first read.
    return getAdInitializer(module, applicationProvider.get(), initializerProvider.get(), gdprConsentControllerProvider.get(), experimentsHelperProvider.get(), featuresHelperProvider.get(), applovinCriterionProvider.get(), maxNativeAdsCriterionProvider.get(), impressionListenerProvider.get(), maxInCommentsConfigProvider.get(), connectionInfoProvider.get(), adaptiveBannerCriterionProvider.get(), DoubleCheck.lazy(biddingTokenProvider));
  }

  /**
   * Does nothing beyond calling the constructor with the same arguments in the same order.
   */
  public static AppAdModule_GetAdInitializerFactory create(AppAdModule module,
      Provider<Application> applicationProvider,
      Provider<InitializerProvider> initializerProvider,
      Provider<GdprConsentController> gdprConsentControllerProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider,
      Provider<ApplovinBannersMediationV2Criterion> applovinCriterionProvider,
      Provider<MaxNativeAdsCriterion> maxNativeAdsCriterionProvider,
      Provider<MiteZaImpressionListenerProvider> impressionListenerProvider,
      Provider<MaxInCommentsConfig> maxInCommentsConfigProvider,
      Provider<MiteZaConnectionInfoProvider> connectionInfoProvider,
      Provider<AdaptiveBannerCriterion> adaptiveBannerCriterionProvider,
      Provider<FacebookBiddingTokenProvider> biddingTokenProvider) {
    return new AppAdModule_GetAdInitializerFactory(module, applicationProvider, initializerProvider, gdprConsentControllerProvider, experimentsHelperProvider, featuresHelperProvider, applovinCriterionProvider, maxNativeAdsCriterionProvider, impressionListenerProvider, maxInCommentsConfigProvider, connectionInfoProvider, adaptiveBannerCriterionProvider, biddingTokenProvider);
  }

  /**
   * Takes already-resolved values plus the Lazy, so it can also be called directly without
   * providers. The Lazy may be any implementation, while get always passes a DoubleCheck wrapper
   * that creates its value at most once, and a fresh wrapper on each get.
   */
  public static Initializer getAdInitializer(AppAdModule instance, Application application,
      InitializerProvider initializerProvider, GdprConsentController gdprConsentController,
      GarlaVelAppExperimentsHelper experimentsHelper, GarlaVelAppFeaturesHelper featuresHelper,
      ApplovinBannersMediationV2Criterion applovinCriterion,
      MaxNativeAdsCriterion maxNativeAdsCriterion,
      MiteZaImpressionListenerProvider impressionListenerProvider,
      MaxInCommentsConfig maxInCommentsConfig,
      MiteZaConnectionInfoProvider connectionInfoProvider,
      AdaptiveBannerCriterion adaptiveBannerCriterion,
      Lazy<FacebookBiddingTokenProvider> biddingTokenProvider) {
    // checkNotNullFromProvides throws NullPointerException if getAdInitializer returns null, so no
    // null Initializer reaches injection sites through this factory.
    return Preconditions.checkNotNullFromProvides(instance.getAdInitializer(application, initializerProvider, gdprConsentController, experimentsHelper, featuresHelper, applovinCriterion, maxNativeAdsCriterion, impressionListenerProvider, maxInCommentsConfig, connectionInfoProvider, adaptiveBannerCriterion, biddingTokenProvider));
  }
}
