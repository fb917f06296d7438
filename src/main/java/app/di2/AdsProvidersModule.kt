/*
 * Builds the ad objects the app uses: banner display controllers, banner analytics, banner
 * bidding, the fraud sensor manager, interstitial controllers, and the on-start ad loader and
 * display. Each factory picks a real or a no-op implementation from feature criteria, experiment
 * flags or the app flavor. Most dependencies arrive as javax.inject.Provider, and get() is called
 * only inside the branch that uses the value. createAdDisplayController forwards to the
 * overridable createLifecycleAdController. createOnStartLoader and createInterstitialDisplay test
 * the same conditions in the same order, so both resolve to the same ad type for a given
 * configuration.
 */
package app.di2

import ad.container.AdDisplayController
import ad.container.BannerAdsAnalytics
import ad.container.EmptyAdDisplayController
import ad.container.LifecycleAdController
import mobi.garlavel.main.ad.BannerAdSettings
import ads.bidding2.BiddingListener
import ads.config2.AdRendererConfigurator
import ads.config2.AdsFeatureChecker
import ads.config2.ApplovinBidFloorProvider
import ads.config2.AppLeftStateController
import mobi.garlavel.ads.LogsBannerLogger
import adsconfig.DefaultAdRendererConfigurator
import ads.config2.ExperimentFeatureCriterion
import adsconfig.IdpAdRendererConfigurator
import mobi.garlavel.ads.WatchdogBannerAdManager
import ads.core2.AdAnalyticsListener
import ads.core2.AdRequestOptions
import ads.core2.StatefulViewComponent
import ads.criteria.SafetyAdCriteria
import ads.brarero.BannerBrareRoSource
import ads.initializers.FraudSensorInitHelper
import ads.interstitial2.InterstitialOnStartController
import ads.interstitial2.InterstitialSeparatedActivityConfig
import ads.interstitial4.AdHolder as MaxAdHolder
import ads.onstart.AdOnStartLoader
import ads.onstart.NoOpAdOnStartLoader
import ads.appopen.AppOpenAdHolder
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import antifraud.AdLoader2
import app.ads.appopen.AppOpenAdPresenter
import app.ads.appopen.AppOpenAdConfig
import app.ads.config.AdmobInterstitialConfig
import app.ads.config.AppOpenConfigAdapter
import app.ads.config.SeparatedActivityDelayCalculator
import app.ads.interstitial.AdHolder
import app.ads.mediation.ExperimentFeatureRevenueProvider
import app.ads.state.RealInterstitialInActionAdController
import app.ads.stub.StubAdsHost
import app.ads.tracking.AdLoadTracker
import app.ads.brarero.BannerBidListener
import app.ads.brarero.BidLifecycleObserver
import app.ads2.AdsLoader
import app.analytics.ads.AdEventReporter
import app.bidding2.BannerBiddingAuction
import app.bidding3.PriceListParser
import app.config2.AppFlavor
import app.coroutines.DispatcherProvider
import app.debug.ads.TestModeManager
import app.experiments3.Experiments2
import app.experiments3.FeatureConfig
import app.feed.criteria.VerticalFeedCriterion
import app.interstitial.appopen.AppOpenAdmobLoader
import app.interstitial.appopen.InterstitialAdmobLoader
import app.interstitial.appopen.InterstitialMaxLoader
import app.settings.manager.AppSettingsManager
import banner.bidding.BannerBidding
import alvero.BannerKeywordsMapper
import mobi.garlavel.gallery.content.GalleryContentProvider
import brarero.storage.BannerBidStorage
import interstitial.InterstitialOnStartConfig
import interstitial.InterstitialOnStartLauncher
import pixalate.PixalateAnalytics
import mobi.garlavel.app.ab.ads.BiddingExperimentHelper
import mobi.garlavel.main.MenuActivity
import selverel.BannerAdDisplay
import selverel.NoOpBannerAdDisplay
import app.consent6.ConsentSource
import mobi.garlavel.ads.criterions.ApplovinBannersMediationV2Criterion
import mobi.garlavel.ads.criterions.BannerBrareRoCriterion
import mobi.garlavel.ads.criterions.AlveRoCriterion
import criteria.ExperimentFlags
import mobi.garlavel.ads.criterions.FraudSensorCriterion
import region.RegionManager
import fraudsensor.FraudSensorManager
import fraudsensor.FraudSensorManagerImpl
import android.app.Activity
import android.content.Context

/**
 * The class holds no state of its own. Its open members let a subclass change how the banner
 * display controller and the interstitial controller are chosen, while the public create methods
 * keep their signatures.
 */
open class AdsProvidersModule {

    /**
     * Builds the real LifecycleAdController only when both checks below pass. Because every
     * dependency except the two criteria is a Provider, none of them is resolved when the empty
     * controller is returned.
     */
    protected open fun createLifecycleAdController(
        bannerAdManagerBaseProvider: javax.inject.Provider<StatefulViewComponent>,
        activityLifecycleProvider: javax.inject.Provider<Lifecycle>,
        logsBannerLoggerProvider: javax.inject.Provider<LogsBannerLogger>,
        watchdogProvider: javax.inject.Provider<WatchdogBannerAdManager>,
        bannerAdSemaphoreProvider: javax.inject.Provider<BannerAdSettings>,
        bannerAdListener: javax.inject.Provider<AdAnalyticsListener>,
        contentProvider: javax.inject.Provider<GalleryContentProvider>,
        verticalFeedCriterion: javax.inject.Provider<VerticalFeedCriterion>,
        alveRoCriterion: AlveRoCriterion,
        fragmentManager: javax.inject.Provider<FragmentManager>,
        adsCriterion: ExperimentFlags
    ): AdDisplayController {
        // Both conditions must hold: mediation enabled and the ExperimentFlags invocation
        // returning false. For example, isMediationEnabled = true with adsCriterion() = true falls
        // through to the else branch.
        return if (alveRoCriterion.isMediationEnabled && !adsCriterion()) {
            LifecycleAdController(
                bannerAdManagerBaseProvider.get(),
                activityLifecycleProvider.get(),
                logsBannerLoggerProvider.get(),
                watchdogProvider.get(),
                bannerAdSemaphoreProvider.get(),
                bannerAdListener.get(),
                contentProvider.get(),
                verticalFeedCriterion.get(),
                fragmentManager.get()
            )
        } else {
            // Returned when mediation is off or the flag is set, so callers always get a non-null
            // AdDisplayController.
            EmptyAdDisplayController()
        }
    }

    /**
     * The choice is made from AppFlavor.current each time this is called. IDP gets a new
     * IdpAdRendererConfigurator on every call. Every other flavor gets
     * DefaultAdRendererConfigurator, which is referenced without a constructor call, so the same
     * value comes back each time.
     */
    fun provideBannerLogger(): AdRendererConfigurator {
        return when (AppFlavor.current) {
            AppFlavor.IDP -> IdpAdRendererConfigurator()
            else -> DefaultAdRendererConfigurator
        }
    }

    /**
     * The fraud sensor manager and the Pixalate analytics are handed over as Providers rather than
     * resolved here, so BannerAdsAnalytics decides if and when they are obtained.
     */
    fun createBannerAdsAnalytics(
        adInnerEventsTracker: AdEventReporter,
        fraudSensorCriterion: FraudSensorCriterion,
        fraudSensorManager: javax.inject.Provider<FraudSensorManager>,
        pixalatePostbidAnalytics: javax.inject.Provider<PixalateAnalytics>
    ): AdAnalyticsListener {
        return BannerAdsAnalytics(
            adInnerEventsTracker,
            fraudSensorCriterion,
            fraudSensorManager,
            pixalatePostbidAnalytics
        )
    }

    /**
     * Passes every argument unchanged to createLifecycleAdController. A subclass that overrides
     * that method therefore changes what this public factory returns.
     */
    fun createAdDisplayController(
        bannerAdManagerBaseProvider: javax.inject.Provider<StatefulViewComponent>,
        activityLifecycleProvider: javax.inject.Provider<Lifecycle>,
        logsBannerLoggerProvider: javax.inject.Provider<LogsBannerLogger>,
        watchdogProvider: javax.inject.Provider<WatchdogBannerAdManager>,
        bannerAdSemaphoreProvider: javax.inject.Provider<BannerAdSettings>,
        bannerAdListener: javax.inject.Provider<AdAnalyticsListener>,
        contentProvider: javax.inject.Provider<GalleryContentProvider>,
        verticalFeedCriterion: javax.inject.Provider<VerticalFeedCriterion>,
        alveRoCriterion: AlveRoCriterion,
        fragmentManager: javax.inject.Provider<FragmentManager>,
        adsCriterion: ExperimentFlags

    ): AdDisplayController {
        return createLifecycleAdController(
            bannerAdManagerBaseProvider,
            activityLifecycleProvider,
            logsBannerLoggerProvider,
            watchdogProvider,
            bannerAdSemaphoreProvider,
            bannerAdListener,
            contentProvider,
            verticalFeedCriterion,
            alveRoCriterion,
            fragmentManager,
            adsCriterion
        )
    }

    /**
     * Creates one BannerBiddingAuction and shares that single instance between the
     * BannerBrareRoSource, the BidLifecycleObserver and the caller. All three work on the same
     * auction.
     */
    fun createBannerBidding(
        context: Context,
        brareRoAnalyticsListener: BannerBidListener,
        lifecycle: Lifecycle,
        featuresManager: AppSettingsManager,
        userDataProvider: AdRequestOptions,
        bidsStorage: BannerBidStorage,
        adsTestModeManager: TestModeManager,
        brareRoLogger: BiddingListener,
        priceMapper: javax.inject.Provider<PriceListParser>,
        adInnerEventsTracker: javax.inject.Provider<AdEventReporter>,
        biddingExperimentHelper: BiddingExperimentHelper,
        appFeaturesHelper: FeatureConfig,
        appExperimentsHelper: Experiments2,
        bannerBrareRoCriterion: BannerBrareRoCriterion,
        regionManager: javax.inject.Provider<RegionManager>,
        safetyAdCriterion: ExperimentFeatureCriterion,
        bannerBidFloorProvider: ApplovinBidFloorProvider,
        applovinBannersMediationV2Criterion: ApplovinBannersMediationV2Criterion,
        fcBiddingMaxCriterion: AdsFeatureChecker
    ): BannerBidding {
        // isBannerEnabled() is evaluated once, at this call, and its result is passed to the
        // auction constructor.
        val biddingAuction = BannerBiddingAuction(
            userDataProvider,
            brareRoLogger,
            bidsStorage,
            fcBiddingMaxCriterion.isBannerEnabled()
        )
        // Registers the observer on the given lifecycle. Per androidx Lifecycle rules, an observer
        // added late is brought up to the current state, so it receives the earlier events too.
        // Each call to this method adds another observer with its own source.
        lifecycle.addObserver(
            BidLifecycleObserver(
                BannerBrareRoSource(
                    context,
                    featuresManager,
                    biddingAuction,
                    adsTestModeManager,
                    biddingExperimentHelper,
                    adInnerEventsTracker,
                    priceMapper,
                    appFeaturesHelper,
                    appExperimentsHelper,
                    bannerBrareRoCriterion,
                    regionManager,
                    safetyAdCriterion,
                    bannerBidFloorProvider,
                    applovinBannersMediationV2Criterion
                ),
                biddingAuction,
                brareRoAnalyticsListener
            )
        )
        // This is the same object the observer holds, so bids stored through the source and those
        // read by the caller come from one auction.
        return biddingAuction
    }

    /**
     * Combines the user request options with the experiment revenue provider into a
     * BannerKeywordsMapper. No choice is made here.
     */
    fun createBidFloorProvider(
        userDataProvider: AdRequestOptions,
        bidFloorProvider: ExperimentFeatureRevenueProvider
    ): BannerKeywordsMapper {
        return BannerKeywordsMapper(userDataProvider, bidFloorProvider)
    }

    /**
     * clientId is passed as a bound function reference, not as a value. The implementation reads
     * it each time it invokes the reference, so it is not fixed when the manager is built.
     */
    fun createFraudSensorManager(
        context: Context,
        fraudSensorCriterion: FraudSensorCriterion,
        initHelper: FraudSensorInitHelper,
        isTablet: Boolean
    ): FraudSensorManager {
        return FraudSensorManagerImpl(
            context,
            fraudSensorCriterion::clientId,
            initHelper,
            isTablet
        )
    }

    /**
     * observeConsent() is called once here, and its result is given to the helper together with
     * the activity.
     */
    fun createInitHelper(
        activity: Activity,
        gdprConsentController: ConsentSource
    ): FraudSensorInitHelper {
        return FraudSensorInitHelper(activity, gdprConsentController.observeConsent())
    }

    /**
     * Returns the real controller only when the activity is a MenuActivity and shouldShowSafetyAd
     * is true. Any other activity, or the flag being false, yields a new StubAdsHost. For example,
     * MenuActivity with shouldShowSafetyAd = false gets the stub.
     */
    open fun createInterstitialAdController(
        realInterstitialInDepthAdControllerLazy: javax.inject.Provider<RealInterstitialInActionAdController>,
        interstitialActionCriterion: SafetyAdCriteria,
        activity: Activity
    ): AdsLoader {
        return if (activity is MenuActivity && interstitialActionCriterion.shouldShowSafetyAd) {
            // get() comes from a Java interface, so it has a platform type; !! turns a null result
            // into a NullPointerException at this point.
            realInterstitialInDepthAdControllerLazy.get()!!
        } else {
            StubAdsHost()
        }
    }

    fun createOnStartLoader(
        maxInterstitialConfig: InterstitialSeparatedActivityConfig,
        appOpenSeparatedActivityConfig: AppOpenAdConfig,
        admobInterstitialConfig: InterstitialOnStartConfig,
        admobInterstitialAdSaver: javax.inject.Provider<AdHolder>,
        interstitialProgressBarCriterion: javax.inject.Provider<SeparatedActivityDelayCalculator>,
        admobInterstitialOnStartExperimentCriterion: javax.inject.Provider<AdmobInterstitialConfig>,
        fullscreenAdAnalytics: javax.inject.Provider<AdLoadTracker>,
        watchdogAdManager: javax.inject.Provider<AppLeftStateController>,
        dispatchersProvider: javax.inject.Provider<DispatcherProvider>,
        maxInterstitialAdSaver: javax.inject.Provider<MaxAdHolder>,
        userDataProvider: javax.inject.Provider<AdRequestOptions>,
        admobAppOpenAdSaver: javax.inject.Provider<AppOpenAdHolder>,
        admobAppOpenExperimentCriterion: javax.inject.Provider<AppOpenConfigAdapter>,
        pixalatePrebidController: javax.inject.Provider<AdLoader2>,
        adsCriterion: ExperimentFlags
    ): AdOnStartLoader {
        // The first matching branch wins, in this order: flag, MAX interstitial, AdMob app open,
        // AdMob interstitial, no-op. For example, with the flag false and both
        // isInterstitialEnabled and isAdEnabled true, InterstitialMaxLoader is built and the
        // app-open config is never consulted. The dispatcher, delay and analytics Providers are
        // passed through unresolved to whichever loader is chosen.
        return when {
            // When the flag invocation returns true, no ad config is read at all and a no-op
            // loader is returned.
            adsCriterion() -> {
                NoOpAdOnStartLoader(
                    dispatchersProvider,
                    interstitialProgressBarCriterion,
                    fullscreenAdAnalytics
                )
            }
            // The MAX loader resolves its own holder, request options and prebid controller here,
            // and only in this branch.
            maxInterstitialConfig.isInterstitialEnabled -> {
                InterstitialMaxLoader(
                    maxInterstitialConfig,
                    watchdogAdManager.get(),
                    maxInterstitialAdSaver.get(),
                    userDataProvider.get(),
                    pixalatePrebidController.get(),
                    dispatchersProvider,
                    interstitialProgressBarCriterion,
                    fullscreenAdAnalytics
                )
            }

            // Reached only when MAX interstitials are disabled.
            appOpenSeparatedActivityConfig.isAdEnabled -> {
                AppOpenAdmobLoader(
                    admobAppOpenExperimentCriterion = admobAppOpenExperimentCriterion.get(),
                    watchdogAdManager = watchdogAdManager.get(),
                    appOpenAdSaver = admobAppOpenAdSaver.get(),
                    pixalatePrebidController = pixalatePrebidController.get(),
                    dispatchersProvider = dispatchersProvider,
                    interstitialProgressBarCriterion = interstitialProgressBarCriterion,
                    fullscreenAdAnalytics = fullscreenAdAnalytics
                )
            }

            // Reached only when neither MAX interstitials nor app-open ads are enabled.
            admobInterstitialConfig.isAdAllowedOnStart -> {
                InterstitialAdmobLoader(
                    admobInterstitialOnStartExperimentCriterion = admobInterstitialOnStartExperimentCriterion.get(),
                    watchdogAdManager = watchdogAdManager.get(),
                    admobInterstitialAdSaver = admobInterstitialAdSaver.get(),
                    pixalatePrebidController = pixalatePrebidController.get(),
                    dispatchersProvider = dispatchersProvider,
                    interstitialProgressBarCriterion = interstitialProgressBarCriterion,
                    fullscreenAdAnalytics = fullscreenAdAnalytics
                )
            }

            else -> NoOpAdOnStartLoader(
                dispatchersProvider,
                interstitialProgressBarCriterion,
                fullscreenAdAnalytics
            )
        }
    }

    /**
     * Each branch returns what its Provider yields, so InterstitialOnStartController,
     * AppOpenAdPresenter and InterstitialOnStartLauncher must all be BannerAdDisplay types. A null
     * from any get() throws at its !!. For example, with the flag false, MAX disabled and app open
     * enabled, the AppOpenAdPresenter is returned.
     */
    fun createInterstitialDisplay(
        admobInterstitialSeparatedActivityConfig: InterstitialOnStartConfig,
        maxInterstitialSeparatedActivityConfig: InterstitialSeparatedActivityConfig,
        appOpenSeparatedActivityConfig: AppOpenAdConfig,
        maxInterstitialNeedShowManager: javax.inject.Provider<InterstitialOnStartController>,
        separatedDefaultInterstitialNeedShowAdOnStartCriterion: javax.inject.Provider<InterstitialOnStartLauncher>,
        separatedDefaultAppOpenNeedShowAdOnStartCriterion: javax.inject.Provider<AppOpenAdPresenter>,
        adsCriterion: ExperimentFlags
    ): BannerAdDisplay {
        // The order here is the one in createOnStartLoader, so the display matches the loader.
        return when {
            // With the flag set, the display is a no-op, just as createOnStartLoader returns
            // NoOpAdOnStartLoader for the same flag.
            adsCriterion() -> {
                NoOpBannerAdDisplay()
            }

            // The MAX check comes before app open, so when both are enabled only the MAX show
            // manager is resolved.
            maxInterstitialSeparatedActivityConfig.isInterstitialEnabled -> {
                maxInterstitialNeedShowManager.get()!!
            }

            appOpenSeparatedActivityConfig.isAdEnabled -> {
                separatedDefaultAppOpenNeedShowAdOnStartCriterion.get()!!
            }

            admobInterstitialSeparatedActivityConfig.isAdAllowedOnStart -> {
                separatedDefaultInterstitialNeedShowAdOnStartCriterion.get()!!
            }

            else -> {
                // Returned when no ad type is enabled, matching the NoOpAdOnStartLoader fallback
                // in createOnStartLoader.
                NoOpBannerAdDisplay()
            }
        }
    }

    /**
     * Has no members of its own. An empty companion still lets code declare extension functions on
     * AdsProvidersModule.Companion.
     */
    companion object
}
