/*
 * Factory methods that assemble the ad-related objects of the app, each choosing between a working
 * implementation and a stub, no-op, fake or empty one based on feature criteria, experiments,
 * config flags or the app flavor. Many parameters arrive as javax.inject.Provider, so that
 * dependency is fetched with get() only on the branch that needs it. SDK startup is wired as a
 * chain: the AdMobInitializer feeds provideInitializerProvider, whose result is wrapped by
 * ProviderInitializer inside the CombinedInitializer. TestModeManager is also exposed as
 * BidFlagsProvider.
 */
package app.di2

import android.app.Application
import android.content.Context
import android.telephony.TelephonyManager
import app.analytics.AdapterStatusForwarder
import app.analytics.AnalyticsEventSender
import app.analytics.SdkInitTimeForwarder
import com.google.gson.Gson
import app.ads.tracking.AdLoadTracker
import javax.inject.Provider
import mobi.garlavel.interstitial.action.criterions.InterstitialActionCriterion
import ads3.AdsConfigResolver
import ads3.AdsPositioningSettings
import app.ads.stub.StubAdsController
import app.ads.stub.StubAdsStateListener
import app.ads2.AdsController
import app.ads2.AdStateListener
import app.config2.AppFlavor
import app.ads.state.AdsViewStateHolder
import app.ads.state.RetryStateHolder
import mobi.garlavel.map.LastGeoLocationHolder
import iz0.EmptyPixalateDeviceInfo
import iz0.PixalateDeviceInfo
import iz0.PixalateDeviceInfoImpl
import app.nativeads.NativeAdsConfig
import ads.init.CombinedInitializer
import ads.init.InitializerProvider
import ads.init.MapInitializerProvider
import antifraud.ImmediateAdLoader
import antifraud.AntiFraudTracker
import antifraud.AdLoader2
import antifraud.PixalatePrebidControllerImpl
import app.installation.InstallationManager
import app.initializers.AppLovinInitializer
import app.initializers.MiteZaInitializer
import app.initializers.ProviderInitializer
import ads.initializers.AdMobInitializer
import ads.initializers.FacebookBiddingTokenInitializer
import app.visibility.VisibilityState
import mobi.garlavel.prebid.api.data.AntifraudApi
import mobi.garlavel.rest.retrofit.Retrofit
import mobi.garlavel.social.auth.AuthSessionManager
import mobi.garlavel.privacy.PrivacyController
import quanofen.AdNetworkProvider
import quanofen.BasicAdNetworkProvider
import quanofen.RegionalAdNetworkProvider
import app.ads.appopen.AppOpenAdConfig
import mobi.garlavel.ads.MiteZaImpressionListenerProvider
import ads.config2.ExperimentFeatureCriterion
import ads.config2.AppLeftStateController
import interstitial.InterstitialOnStartConfig
import mobi.garlavel.app.prefs.Prefs
import app.bidding4.BidderTokenCache
import ads.interstitial2.InterstitialSeparatedActivityConfig
import app.consent6.ConsentSource
import co.milavia.bricks.ads.network.MoPubConnectionInfoProvider
import mobi.garlavel.ads.criterions.ApplovinBannersMediationV2Criterion
import q30.PixalateCriterion
import q30.PixalatePrebidCriterion
import mobi.garlavel.ads.criterions.PrebidUserAgentFsCriterion
import brarero.storage.BidComparator
import brarero.storage.BidValidator
import brarero.storage.NativeBidStorage
import ads.fullscreen.FullscreenAdPolicy
import mobi.garlavel.ads.UserDataProvider
import app.experiments3.Experiments2
import app.experiments3.FeatureConfig
import app.coroutines.DispatcherProvider
import app.debug.BaseDebugFlags
import app.debug.ads.TestModeManager
import interstitial.onstart.cache.AdOnStartCacheLoader
import interstitial.onstart.cache.AppOpenAdmobCacheLoader
import interstitial.onstart.cache.FakeAdOnStartCacheLoader
import interstitial.onstart.cache.InterstitialAdmobCacheLoader
import interstitial.onstart.cache.InterstitialMaxCacheLoader
import app.nativead.BidFlagsProvider
import app.adblock.AdBlockerAnalyticsController
import mobi.garlavel.app.settings.entities.experiments.adblocker.AdBlockerAnalyticsCriterion
import app.adblock.NoOpAdBlockerAnalyticsController
import app.adblock.RealAdBlockerAnalyticsController
import ads.appopen.AppOpenAdHolder
import ads.mibefen.MibeFenInitializer
import app.results.BundleInitializer
import app.ads.interstitial.AdHolder as AdmobInterstitialAdSaver
import ads.interstitial4.AdHolder as MaxInterstitialAdSaver

class AdsModule {
    /**
     * Safety mode only suppresses the AppLovin and Facebook bidding initializers. MiteZa, the
     * provider-based initializers and the extra SDK are added regardless.
     */
    fun provideAdsSdkInitializer(
        application: Application,
        initializerProvider: InitializerProvider,
        gdprConsentController: ConsentSource,
        appExperimentsHelper: Experiments2,
        appFeaturesHelper: FeatureConfig,
        applovinBannersMediationV2Criterion: ApplovinBannersMediationV2Criterion,
        applovinNativeAdsCriterion: AdsConfigResolver,
        miteZaImpressionListenerProvider: MiteZaImpressionListenerProvider,
        maxInCommentsConfig: AdsPositioningSettings,
        maxInterstitialConfig: InterstitialSeparatedActivityConfig,
        miteZaConnectionInfoProvider: MoPubConnectionInfoProvider,
        facebookBiddingTokenProvider: Provider<BidderTokenCache>,
        safetyAdCriterion: ExperimentFeatureCriterion,
    ): BundleInitializer {
        // Entries are appended in a fixed order (MiteZa, provider initializers, AppLovin, Facebook
        // token, extra SDK), and that list is handed to CombinedInitializer as built.
        val initializers = buildList<BundleInitializer> {
            // MiteZaInitializer is added with no condition. consentState() is read here, while the
            // list is built, and read again for the AppLovin entry below.
            add(
                MiteZaInitializer(
                    gdprConsentController.consentState(),
                    miteZaImpressionListenerProvider.impressionListener,
                    miteZaConnectionInfoProvider,
                )
            )
            // ProviderInitializer wraps the map-based InitializerProvider from
            // provideInitializerProvider, so the initializers built by createQuanoFen join the
            // chain through this single entry.
            add(ProviderInitializer(initializerProvider))
            // AppLovin is added when any of the four placements is on and safety mode is off. For
            // example, with only in-comments enabled and safety off, it is added using
            // maxInCommentsConfig.source as the key; with safety on it is skipped even if all four
            // are enabled.
            if ((maxInterstitialConfig.isInterstitialEnabled || applovinBannersMediationV2Criterion.isMediationEnabled ||
                    applovinNativeAdsCriterion.isEnabled || maxInCommentsConfig.isEnabled) &&
                !safetyAdCriterion.isFeatureEnabled
            ) {
                // The first enabled AppLovin placement decides which SDK key is used
                val sdkKey = when {
                    // Branch order sets priority: with both the interstitial and native placements
                    // enabled, the interstitial placementId is used and the native source is
                    // ignored.
                    maxInterstitialConfig.isInterstitialEnabled -> maxInterstitialConfig.placementId
                    applovinBannersMediationV2Criterion.isMediationEnabled ->
                        appExperimentsHelper.maxAdsBannersV2Experiment.sdkKey
                    // The else branch is reached only when maxInCommentsConfig.isEnabled is true,
                    // because the outer condition already required at least one of the four flags.
                    applovinNativeAdsCriterion.isEnabled -> applovinNativeAdsCriterion.source
                    else -> maxInCommentsConfig.source
                }
                // The key chosen above is passed together with a fresh read of the consent state.
                add(AppLovinInitializer(application, gdprConsentController.consentState(), sdkKey))
            }
            // Either the feature flag or the experiment is enough to add the token initializer;
            // safety mode blocks it in both cases.
            if ((appFeaturesHelper.prebidNativeBrareRoParams.isFacebookBiddingEnabled ||
                    appExperimentsHelper.facebookPrebidBidding.isExpEnabled) &&
                !safetyAdCriterion.isFeatureEnabled
            ) {
                // BidderTokenCache is fetched from its Provider only inside this branch, so it is
                // not obtained when the token initializer is left out.
                add(FacebookBiddingTokenInitializer(facebookBiddingTokenProvider.get()))
            }
            if (appExperimentsHelper.rentaTiaProtectionExperiment.isRentatiaProtectionEnabled) {
                // Gated only by its experiment flag, so neither the safety criterion nor the
                // placement flags affect it.
                add(MibeFenInitializer(application))
            }
        }
        // When none of the optional conditions hold, the combined initializer holds just two
        // entries: MiteZa and ProviderInitializer.
        return CombinedInitializer(initializers)
    }

    /**
     * The real controller is fetched from its Provider only when the criterion is on; otherwise a
     * new NoOpAdBlockerAnalyticsController is returned and the real one's dependencies are not
     * resolved.
     */
    fun provideAdBlockerAnalyticsController(
        adBlockerAnalyticsController: Provider<RealAdBlockerAnalyticsController>,
        adBlockerAnalyticsCriterion: AdBlockerAnalyticsCriterion,
    ): AdBlockerAnalyticsController =
        if (adBlockerAnalyticsCriterion.isAdBlockerAnalyticsEnabled) {
            adBlockerAnalyticsController.get()
        } else {
            NoOpAdBlockerAnalyticsController()
        }

    /**
     * The first matching config wins, in this order: separate-activity interstitial, app-open,
     * then on-start AdMob interstitial; if none match, a fake loader is returned. For example,
     * with both the interstitial and app-open configs enabled, InterstitialMaxCacheLoader is built
     * and app-open is ignored.
     */
    fun provideAdOnStartCacheLoader(
        maxInterstitialConfig: InterstitialSeparatedActivityConfig,
        appOpenSeparatedActivityConfig: AppOpenAdConfig,
        admobInterstitialConfig: InterstitialOnStartConfig,
        admobInterstitialAdSaver: AdmobInterstitialAdSaver,
        interstitialOnStartManager: Provider<VisibilityState>,
        fullscreenAdAnalytics: Provider<AdLoadTracker>,
        watchdogAdManager: Provider<AppLeftStateController>,
        dispatchersProvider: Provider<DispatcherProvider>,
        maxInterstitialAdSaver: Provider<MaxInterstitialAdSaver>,
        admobAppOpenAdSaver: Provider<AppOpenAdHolder>,
        admobInterstitialSeparatedActivityConfig: InterstitialOnStartConfig,
        adOnStartCooldownManager: Provider<FullscreenAdPolicy>,
        pixalatePrebidController: Provider<AdLoader2>,
    ): AdOnStartCacheLoader =
        if (maxInterstitialConfig.isInterstitialEnabled) {
            // Each real loader takes the same shared collaborators (dispatchers, load tracker,
            // visibility state, app-left controller, cooldown policy, prebid loader) and differs
            // only in its config and ad holder.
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
        } else if (appOpenSeparatedActivityConfig.isAdEnabled) {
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
        } else if (admobInterstitialSeparatedActivityConfig.isAdAllowedOnStart) {
            // admobInterstitialAdSaver is injected directly rather than through a Provider, so it
            // is already resolved when this method runs, whichever branch is taken.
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
            // Used when no on-start ad source is enabled; none of the Provider parameters are
            // resolved on this path.
            FakeAdOnStartCacheLoader()
        }

    /**
     * provideBidFlagsProvider hands back whatever TestModeManager it is given, so the manager
     * built here can also serve as the BidFlagsProvider.
     */
    fun provideTestModeManager(
        prefs: Prefs,
        debugPanelCriterion: BaseDebugFlags,
    ): TestModeManager = TestModeManager(prefs, debugPanelCriterion)

    /**
     * provideSecondaryBidStorage builds a second NativeBidStorage from the same comparator and
     * validator types; each call creates a separate storage object.
     */
    fun provideBidStorage(
        bidsComparator: BidComparator,
        validator: BidValidator,
    ): NativeBidStorage = NativeBidStorage(bidsComparator, validator)

    fun provideAdMobInitializer(
        context: Context,
        gdprConsentController: ConsentSource,
        appFeaturesHelper: FeatureConfig,
        prefs: Prefs,
        admobAdapterStatusTrackerImpl: AdapterStatusForwarder,
        sdkInitializationTimeTrackerImpl: SdkInitTimeForwarder,
    ): AdMobInitializer {
        prefs.getBoolean("prefs.debug_panel.adsDeubgPanel.google.enabled", false)
        // The consent state is read once at construction, and fixGoogleInitialization.isEnabled is
        // passed as a plain boolean, so both values are fixed for this initializer instance.
        return AdMobInitializer(
            context,
            gdprConsentController.consentState(),
            null,
            appFeaturesHelper.fixGoogleInitialization.isEnabled,
            admobAdapterStatusTrackerImpl,
            sdkInitializationTimeTrackerImpl,
        )
    }

    /**
     * The flavor picks the network provider, two debug-panel toggles are read, createQuanoFen
     * builds the initializers, and the result is paired with that provider's network list.
     */
    fun provideInitializerProvider(
        application: Application,
        gdprConsentController: ConsentSource,
        privacyController: PrivacyController,
        inHouseNativeCriterion: NativeAdsConfig,
        prebidUserAgentFsCriterion: PrebidUserAgentFsCriterion,
        googleInitializer: AdMobInitializer,
        appFeaturesHelper: FeatureConfig,
        appExperimentsHelper: Experiments2,
        prefs: Provider<Prefs>,
    ): InitializerProvider {
        // Only the IDP flavor gets RegionalAdNetworkProvider; every other flavor falls through to
        // BasicAdNetworkProvider.
        val adNetworkProvider: AdNetworkProvider = when (AppFlavor.current) {
            AppFlavor.IDP -> RegionalAdNetworkProvider()
            else -> BasicAdNetworkProvider()
        }
        // Prefs is fetched from its Provider at this point, and false is passed as the default for
        // both toggles.
        val nimbusEnabled = prefs.get().getBoolean("prefs.debug_panel.adsDeubgPanel.nimbus.enabled", false)
        val graviteEnabled = prefs.get().getBoolean("prefs.debug_panel.adsDeubgPanel.gravite.enabled", false)
        // googleInitializer is the instance produced by provideAdMobInitializer, so the AdMob
        // setup runs through this provider rather than as a separate entry in CombinedInitializer.
        val initializers = adNetworkProvider.createQuanoFen(
            application,
            gdprConsentController,
            privacyController,
            inHouseNativeCriterion,
            prebidUserAgentFsCriterion,
            googleInitializer,
            appFeaturesHelper.appodealCacheSize,
            false,
            appExperimentsHelper.prebidVastSdkRendering,
            nimbusEnabled,
            graviteEnabled,
        )
        // Both the initializers and supportedNetworks come from the same adNetworkProvider, so the
        // map and its network list always follow the same flavor choice.
        return MapInitializerProvider(initializers, adNetworkProvider.supportedNetworks)
    }

    /**
     * Keyed on the same criterion as provideInterstitialActionTracker, so AdsViewStateHolder here
     * pairs with RetryStateHolder there, and the two stubs pair with each other.
     */
    fun provideInterstitialActionProvider(
        interstitialActionCriterion: InterstitialActionCriterion,
    ): AdsController =
        if (interstitialActionCriterion.isInterstitialActionEnabled()) {
            AdsViewStateHolder()
        } else {
            StubAdsController()
        }

    /**
     * Returns the state listener that matches the controller chosen by
     * provideInterstitialActionProvider.
     */
    fun provideInterstitialActionTracker(
        interstitialActionCriterion: InterstitialActionCriterion,
    ): AdStateListener =
        if (interstitialActionCriterion.isInterstitialActionEnabled()) {
            RetryStateHolder()
        } else {
            StubAdsStateListener()
        }

    /**
     * Builds the same way as provideBidStorage but returns a separate instance, so bids kept here
     * do not mix with the primary storage.
     */
    fun provideSecondaryBidStorage(
        bidsComparator: BidComparator,
        validator: BidValidator,
    ): NativeBidStorage = NativeBidStorage(bidsComparator, validator)

    /**
     * When the criterion is on, the key, threshold and timeout are read from the criterion at
     * construction time; otherwise an EmptyPixalateDeviceInfo is returned and none of the Provider
     * parameters are resolved.
     */
    fun providePixalateDeviceInfo(
        context: Provider<Context>,
        pixalateCriterion: PixalateCriterion,
        installation: Provider<InstallationManager>,
        dispatchersProvider: Provider<DispatcherProvider>,
        telephonyManager: Provider<TelephonyManager>,
    ): PixalateDeviceInfo =
        if (pixalateCriterion.isEnabled()) {
            // getInstallationId() is called while the object is built, so InstallationManager is
            // fetched and queried only on the enabled branch.
            PixalateDeviceInfoImpl(
                pixalateCriterion.key(),
                pixalateCriterion.threshold(),
                pixalateCriterion.timeoutMillis(),
                context.get(),
                installation.get().getInstallationId(),
                dispatchersProvider.get(),
                telephonyManager.get(),
            )
        } else {
            EmptyPixalateDeviceInfo()
        }

    fun providePixalatePrebidController(
        pixalateCriterion: PixalatePrebidCriterion,
        innerEventsTracker: Provider<AnalyticsEventSender>,
        telephonyManager: Provider<TelephonyManager>,
        context: Provider<Context>,
        retrofit: Provider<Retrofit>,
        coroutinesDispatchersProvider: Provider<DispatcherProvider>,
        gson: Provider<Gson>,
    ): AdLoader2 =
        if (pixalateCriterion.isEnabled()) {
            val contextValue = context.get()
            // AntiFraudTracker wraps the shared analytics sender, so the controller reports its
            // events through it.
            val eventsReporter = AntiFraudTracker(innerEventsTracker.get())
            val manager = telephonyManager.get()
            val gsonValue = gson.get()
            val dispatchers = coroutinesDispatchersProvider.get()
            // The API is resolved lazily so Retrofit is only created when it is first needed
            val antifraudApi: () -> AntifraudApi = { retrofit.get().rest.value }
            PixalatePrebidControllerImpl(contextValue, eventsReporter, manager, gsonValue, antifraudApi, dispatchers)
        } else {
            // ImmediateAdLoader takes the place of the prebid controller when the criterion is
            // off, and is also what the on-start cache loaders receive in that case.
            ImmediateAdLoader()
        }

    /**
     * No new object is created here; the TestModeManager passed in is returned as its
     * BidFlagsProvider interface.
     */
    fun provideBidFlagsProvider(adsTestModeManager: TestModeManager): BidFlagsProvider = adsTestModeManager

    /**
     * Combines the auth session with the last known geolocation holder into one provider of user
     * data.
     */
    fun provideUserDataProvider(
        authSessionManager: AuthSessionManager,
        lastGeoLocationHolder: LastGeoLocationHolder,
    ): UserDataProvider = UserDataProvider(authSessionManager, lastGeoLocationHolder)

    companion object
}
