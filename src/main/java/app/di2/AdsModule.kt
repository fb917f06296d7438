package app.di2

import android.app.Application
import android.content.Context
import android.telephony.TelephonyManager
import mobi.garlavel.analytics.inner.AdmobAdapterStatusTrackerImpl
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.analytics.inner.SdkInitializationTimeTrackerImpl
import com.google.gson.Gson
import mobi.garlavel.interstitial.FullscreenAdAnalytics
import mobi.garlavel.interstitial.action.criterions.InterstitialActionCriterion
import ads3.ApplovinNativeAdsCriterion
import mobi.garlavel.ads.max.nativeads.MaxInCommentsConfig
import app.ads.stub.StubAdsController as DefaultInterstitialActionProvider
import app.ads.stub.StubAdsStateListener as DefaultInterstitialActionTracker
import app.ads2.AdsController as InterstitialActionProvider
import app.ads2.AdStateListener as InterstitialActionTracker
import app.config2.AppFlavor
import app.ads.state.AdsViewStateHolder as EnabledInterstitialActionProvider
import app.ads.state.RetryStateHolder as EnabledInterstitialActionTracker
import mobi.garlavel.map.LastGeoLocationHolder
import iz0.EmptyPixalateDeviceInfo
import iz0.PixalateDeviceInfo
import iz0.PixalateDeviceInfoImpl
import mobi.garlavel.app.inHouseNative.InHouseNativeCriterion
import ads.init.CombinedInitializer
import ads.init.InitializerProvider
import ads.init.MapInitializerProvider
import antifraud.ImmediateAdLoader as NoOpPixalatePrebidController
import antifraud.AntiFraudTracker as PixalateEventsReporter
import antifraud.AdLoader2 as PixalatePrebidController
import antifraud.PixalatePrebidControllerImpl
import app.installation.InstallationManager
import app.initializers.AppLovinInitializer
import app.initializers.MiteZaInitializer
import app.initializers.ProviderInitializer
import ads.initializers.AdMobInitializer
import ads.initializers.FacebookBiddingTokenInitializer
import mobi.garlavel.interstitial.InterstitialOnStartManager
import mobi.garlavel.prebid.api.data.AntifraudApi
import mobi.garlavel.rest.retrofit.Retrofit
import mobi.garlavel.social.auth.AuthSessionManager
import mobi.garlavel.privacy.PrivacyController
import quanofen.AdNetworkProvider
import quanofen.BasicAdNetworkProvider
import quanofen.RegionalAdNetworkProvider
import mobi.garlavel.interstitial.onstart.managers.needshow.admob.appopen.AppOpenSeparatedActivityConfig
import mobi.garlavel.ads.MiteZaImpressionListenerProvider
import ads.config2.SafetyAdCriterion
import ads.config2.AppLeftStateController as WatchdogAdManager
import app.ads.config.AdmobInterstitialConfig
import mobi.garlavel.app.prefs.Prefs
import com.mopub.mobileads.FacebookBiddingTokenProvider
import ads.interstitial2.InterstitialSeparatedActivityConfig as MaxInterstitialConfig
import app.consent6.ConsentSource
import mobi.garlavel.ads.criterions.ApplovinBannersMediationV2Criterion as ApplovinBannersMediationCriterion
import q30.PixalateCriterion
import q30.PixalatePrebidCriterion
import mobi.garlavel.ads.criterions.PrebidUserAgentFsCriterion
import brarero.storage.BidComparator
import brarero.storage.BidValidator
import brarero.storage.NativeBidStorage
import mobi.garlavel.interstitial.onstart.managers.warmmanager.AdOnStartCooldownManager
import mobi.garlavel.ads.UserDataProvider
import app.experiments3.AppExperimentsHelper
import app.experiments3.AppFeaturesHelper
import app.coroutines.DispatcherProvider
import mobi.garlavel.debugpanel.DebugPanelCriterion
import app.debug.ads.TestModeManager
import interstitial.onstart.cache.AdOnStartCacheLoader
import interstitial.onstart.cache.AppOpenAdmobCacheLoader
import interstitial.onstart.cache.FakeAdOnStartCacheLoader
import interstitial.onstart.cache.InterstitialAdmobCacheLoader
import interstitial.onstart.cache.InterstitialMaxCacheLoader
import app.nativead.AdsTestModeProvider
import app.adblock.AdBlockerAnalyticsController
import mobi.garlavel.app.settings.entities.experiments.adblocker.AdBlockerAnalyticsCriterion
import app.adblock.NoOpAdBlockerAnalyticsController
import app.adblock.RealAdBlockerAnalyticsController
import mobi.garlavel.interstitial.onstart.mvi.model.appopen.AdmobAppOpenAdSaver
import ads.mibefen.ExtraSdkInitializer
import app.results.BundleInitializer as Initializer
import mobi.garlavel.interstitial.onstart.mvi.model.interstitial.admob.AdmobInterstitialAdSaver
import yy.Provider
import ads.interstitial4.AdHolder as MaxInterstitialAdSaver

/**
 * Provides the ads dependencies. Most factories here read a criterion or config once, when called,
 * and return either a working implementation or a no-op or default one.
 */
class AdsModule {
    /**
     * Safety mode only suppresses the AppLovin and Facebook bidding initializers. MiteZa, the
     * provider-based initializers and the extra SDK are added regardless.
     */
    fun provideAdsSdkInitializer(
        application: Application,
        initializerProvider: InitializerProvider,
        gdprConsentController: ConsentSource,
        appExperimentsHelper: AppExperimentsHelper,
        appFeaturesHelper: AppFeaturesHelper,
        applovinBannersMediationV2Criterion: ApplovinBannersMediationCriterion,
        applovinNativeAdsCriterion: ApplovinNativeAdsCriterion,
        miteZaImpressionListenerProvider: MiteZaImpressionListenerProvider,
        maxInCommentsConfig: MaxInCommentsConfig,
        maxInterstitialConfig: MaxInterstitialConfig,
        miteZaConnectionInfoProvider: ConnectivityInfoAdapterAlias,
        facebookBiddingTokenProvider: Provider<FacebookBiddingTokenProvider>,
        safetyAdCriterion: SafetyAdCriterion,
    ): Initializer {
        // Entries are appended in a fixed order (MiteZa, provider initializers, AppLovin, Facebook
        // token, extra SDK), and that list is handed to CombinedInitializer as built.
        val initializers = buildList<Initializer> {
            add(
                MiteZaInitializer(
                    gdprConsentController.consentState(),
                    miteZaImpressionListenerProvider.impressionListener,
                    miteZaConnectionInfoProvider,
                )
            )
            add(ProviderInitializer(initializerProvider))
            // At most one AppLovin initializer is added, even when several AppLovin placements are
            // enabled at once.
            if ((maxInterstitialConfig.isMaxEnabled() || applovinBannersMediationV2Criterion.isEnabled() ||
                    applovinNativeAdsCriterion.isEnabled() || maxInCommentsConfig.isEnabled()) &&
                !safetyAdCriterion.isSafetyModeEnabled()
            ) {
                // The first enabled AppLovin placement decides which SDK key is used
                val sdkKey = when {
                    // Precedence is interstitial, banners, native, then comments. For example,
                    // with banners and native both enabled, the banners experiment key is used.
                    maxInterstitialConfig.isMaxEnabled() -> maxInterstitialConfig.sdkKey()
                    applovinBannersMediationV2Criterion.isEnabled() ->
                        appExperimentsHelper.applovinBannersExperiment().sdkKey()
                    // Reaching the else branch means the in-comments placement is the only one
                    // enabled, because the outer check requires at least one of the four.
                    applovinNativeAdsCriterion.isEnabled() -> applovinNativeAdsCriterion.sdkKey()
                    else -> maxInCommentsConfig.sdkKey()
                }
                add(AppLovinInitializer(application, gdprConsentController.consentState(), sdkKey))
            }
            // Either the header bidding feature or the experiment is enough to enable Facebook
            // bidding.
            if ((appFeaturesHelper.brareRoFeature().isFacebookBiddingEnabled() ||
                    appExperimentsHelper.facebookBiddingExperiment().isEnabled()) &&
                !safetyAdCriterion.isSafetyModeEnabled()
            ) {
                // The token provider is only requested from its Provider when bidding is enabled
                // and safety mode is off.
                add(FacebookBiddingTokenInitializer(facebookBiddingTokenProvider.get()))
            }
            // This initializer is not gated by safety mode.
            if (appExperimentsHelper.extraSdkExperiment().isEnabled()) {
                add(ExtraSdkInitializer(application))
            }
        }
        return CombinedInitializer(initializers)
    }

    /**
     * The real controller is only requested from its Provider when the criterion is enabled.
     */
    fun provideAdBlockerAnalyticsController(
        adBlockerAnalyticsController: Provider<RealAdBlockerAnalyticsController>,
        adBlockerAnalyticsCriterion: AdBlockerAnalyticsCriterion,
    ): AdBlockerAnalyticsController =
        if (adBlockerAnalyticsCriterion.isEnabled()) {
            adBlockerAnalyticsController.get()
        } else {
            NoOpAdBlockerAnalyticsController()
        }

    /**
     * The first enabled config wins, in this order: MAX separated activity, app-open, AdMob
     * interstitial. With MAX and app-open both enabled, the MAX loader is chosen. Providers are
     * only resolved for the chosen branch.
     */
    fun provideAdOnStartCacheLoader(
        maxInterstitialConfig: MaxInterstitialConfig,
        appOpenSeparatedActivityConfig: AppOpenSeparatedActivityConfig,
        admobInterstitialConfig: AdmobInterstitialConfig,
        admobInterstitialAdSaver: AdmobInterstitialAdSaver,
        interstitialOnStartManager: Provider<InterstitialOnStartManager>,
        fullscreenAdAnalytics: Provider<FullscreenAdAnalytics>,
        watchdogAdManager: Provider<WatchdogAdManager>,
        dispatchersProvider: Provider<DispatcherProvider>,
        maxInterstitialAdSaver: Provider<MaxInterstitialAdSaver>,
        admobAppOpenAdSaver: Provider<AdmobAppOpenAdSaver>,
        admobInterstitialSeparatedActivityConfig: AdmobInterstitialConfig,
        adOnStartCooldownManager: Provider<AdOnStartCooldownManager>,
        pixalatePrebidController: Provider<PixalatePrebidController>,
    ): AdOnStartCacheLoader =
        if (maxInterstitialConfig.isSeparatedActivityEnabled()) {
            InterstitialMaxCacheLoader(
                maxInterstitialConfig,
                dispatchersProvider.get(),
                fullscreenAdAnalytics.get(),
                interstitialOnStartManager.get(),
                watchdogAdManager.get(),
                maxInterstitialAdSaver.get(),
                adOnStartCooldownManager.get(),
                pixalatePrebidController.get(),
            )
        } else if (appOpenSeparatedActivityConfig.isEnabled()) {
            AppOpenAdmobCacheLoader(
                appOpenSeparatedActivityConfig,
                dispatchersProvider.get(),
                fullscreenAdAnalytics.get(),
                interstitialOnStartManager.get(),
                watchdogAdManager.get(),
                admobAppOpenAdSaver.get(),
                adOnStartCooldownManager.get(),
                pixalatePrebidController.get(),
            )
        } else if (admobInterstitialSeparatedActivityConfig.isSeparatedActivityEnabled()) {
            InterstitialAdmobCacheLoader(
                admobInterstitialConfig,
                dispatchersProvider.get(),
                fullscreenAdAnalytics.get(),
                interstitialOnStartManager.get(),
                watchdogAdManager.get(),
                admobInterstitialAdSaver,
                adOnStartCooldownManager.get(),
                pixalatePrebidController.get(),
            )
        } else {
            // Used when none of the three separated-activity options is enabled.
            FakeAdOnStartCacheLoader()
        }

    fun provideTestModeManager(
        prefs: Prefs,
        debugPanelCriterion: DebugPanelCriterion,
    ): TestModeManager = TestModeManager(prefs, debugPanelCriterion)

    /**
     * Each call builds a new storage, so this instance is separate from the one returned by
     * provideSecondaryBidStorage.
     */
    fun provideBidStorage(
        bidsComparator: BidComparator,
        validator: BidValidator,
    ): NativeBidStorage = NativeBidStorage(bidsComparator, validator)

    fun provideAdMobInitializer(
        context: Context,
        gdprConsentController: ConsentSource,
        appFeaturesHelper: AppFeaturesHelper,
        prefs: Prefs,
        admobAdapterStatusTrackerImpl: AdmobAdapterStatusTrackerImpl,
        sdkInitializationTimeTrackerImpl: SdkInitializationTimeTrackerImpl,
    ): AdMobInitializer {
        prefs.getBoolean("prefs.debug_panel.adsDeubgPanel.google.enabled", false)
        return AdMobInitializer(
            context,
            gdprConsentController.consentState(),
            null,
            appFeaturesHelper.googleInitializerFeature().isEnabled(),
            admobAdapterStatusTrackerImpl,
            sdkInitializationTimeTrackerImpl,
        )
    }

    /**
     * The same AdNetworkProvider supplies both the initializers and their order, so the map and
     * the order come from one source.
     */
    fun provideInitializerProvider(
        application: Application,
        gdprConsentController: ConsentSource,
        privacyController: PrivacyController,
        inHouseNativeCriterion: InHouseNativeCriterion,
        prebidUserAgentFsCriterion: PrebidUserAgentFsCriterion,
        googleInitializer: AdMobInitializer,
        appFeaturesHelper: AppFeaturesHelper,
        appExperimentsHelper: AppExperimentsHelper,
        prefs: Provider<Prefs>,
    ): InitializerProvider {
        // Only the IDP flavor gets the regional network set. Every other flavor gets the basic
        // one.
        val adNetworkProvider: AdNetworkProvider = when (AppFlavor.current()) {
            AppFlavor.IDP -> RegionalAdNetworkProvider()
            else -> BasicAdNetworkProvider()
        }
        // Both flags come from debug-panel prefs and are false when never set.
        val nimbusEnabled = prefs.get().getBoolean("prefs.debug_panel.adsDeubgPanel.nimbus.enabled", false)
        val graviteEnabled = prefs.get().getBoolean("prefs.debug_panel.adsDeubgPanel.gravite.enabled", false)
        val initializers = adNetworkProvider.createInitializers(
            application,
            gdprConsentController,
            privacyController,
            inHouseNativeCriterion,
            prebidUserAgentFsCriterion,
            googleInitializer,
            appFeaturesHelper.quanoFenFeature(),
            false,
            appExperimentsHelper.initializersConfig(),
            nimbusEnabled,
            graviteEnabled,
        )
        return MapInitializerProvider(initializers, adNetworkProvider.initializationOrder())
    }

    /**
     * The provider and the tracker below are chosen by the same criterion, giving either the
     * enabled pair or the default pair.
     */
    fun provideInterstitialActionProvider(
        interstitialActionCriterion: InterstitialActionCriterion,
    ): InterstitialActionProvider =
        if (interstitialActionCriterion.isInterstitialActionEnabled()) {
            EnabledInterstitialActionProvider()
        } else {
            DefaultInterstitialActionProvider()
        }

    fun provideInterstitialActionTracker(
        interstitialActionCriterion: InterstitialActionCriterion,
    ): InterstitialActionTracker =
        if (interstitialActionCriterion.isInterstitialActionEnabled()) {
            EnabledInterstitialActionTracker()
        } else {
            DefaultInterstitialActionTracker()
        }

    /**
     * Same inputs as provideBidStorage, but a distinct instance.
     */
    fun provideSecondaryBidStorage(
        bidsComparator: BidComparator,
        validator: BidValidator,
    ): NativeBidStorage = NativeBidStorage(bidsComparator, validator)

    /**
     * Key, threshold, timeout and installation id are read once, when this is called. When the
     * criterion is off, none of the Providers are resolved.
     */
    fun providePixalateDeviceInfo(
        context: Provider<Context>,
        pixalateCriterion: PixalateCriterion,
        installation: Provider<InstallationManager>,
        dispatchersProvider: Provider<DispatcherProvider>,
        telephonyManager: Provider<TelephonyManager>,
    ): PixalateDeviceInfo =
        if (pixalateCriterion.isEnabled()) {
            PixalateDeviceInfoImpl(
                pixalateCriterion.key(),
                pixalateCriterion.threshold(),
                pixalateCriterion.timeoutMillis(),
                context.get(),
                installation.get().id(),
                dispatchersProvider.get(),
                telephonyManager.get(),
            )
        } else {
            EmptyPixalateDeviceInfo()
        }

    /**
     * This uses PixalatePrebidCriterion, not the PixalateCriterion used for device info, so the
     * two can be enabled independently.
     */
    fun providePixalatePrebidController(
        pixalateCriterion: PixalatePrebidCriterion,
        innerEventsTracker: Provider<InnerEventsTracker>,
        telephonyManager: Provider<TelephonyManager>,
        context: Provider<Context>,
        retrofit: Provider<Retrofit>,
        coroutinesDispatchersProvider: Provider<DispatcherProvider>,
        gson: Provider<Gson>,
    ): PixalatePrebidController =
        if (pixalateCriterion.isEnabled()) {
            val contextValue = context.get()
            val eventsReporter = PixalateEventsReporter(innerEventsTracker.get())
            val manager = telephonyManager.get()
            val gsonValue = gson.get()
            val dispatchers = coroutinesDispatchersProvider.get()
            // The API is resolved lazily so Retrofit is only created when it is first needed
            val antifraudApi: () -> AntifraudApi = { retrofit.get().rest.value }
            // The lambda calls retrofit.get() each time it is invoked, not once at construction.
            PixalatePrebidControllerImpl(contextValue, eventsReporter, manager, gsonValue, antifraudApi, dispatchers)
        } else {
            NoOpPixalatePrebidController()
        }

    /**
     * The given manager is returned as is, so both types resolve to the same object.
     */
    fun provideAdsTestModeProvider(adsTestModeManager: TestModeManager): AdsTestModeProvider = adsTestModeManager

    fun provideUserDataProvider(
        authSessionManager: AuthSessionManager,
        lastGeoLocationHolder: LastGeoLocationHolder,
    ): UserDataProvider = UserDataProvider(authSessionManager, lastGeoLocationHolder)

    companion object
}
