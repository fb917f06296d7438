package app.di2

import android.app.Activity
import android.content.Context
import app.analytics.ads.AdEventReporter
import app.bidding.ApplovinNativeBidder
import app.bidding.InHouseNativeStringProvider
import app.bidding.InHouseNativeStringProviderV2
import app.bidding.NoBidBidder
import app.bidding.WaterfallDtoProvider
import app.bidding3.PriceListParser
import app.galrirex.MediationRateFirst
import app.galrirex.MediationRateThird
import app.ads.mediation.AppLovinRevenueProvider
import app.analytics.api.NameProvider
import app.debug.WebViewCrashAdListener
import app.debug.WebViewCrashParams
import app.debug.WebViewCrasher
import app.debug.ads.DebugPanelPreferences
import app.debug.ads.TestModeManager
import app.experiments2.ExperimentsGate
import app.experiments3.Experiments2
import app.feed.criteria.VerticalFeedCriterion
import app.nativeads.NativeAdsConfig
import app.results.BundleInitializer
import app.settings.manager.AppSettingsManager
import app.fendarix.FendaRixConfig
import ads.bidding3.BiddingConfigFactory
import ads.bidding3.FacebookBiddingConfigProvider
import ads.bidding3.VastBiddingConfigFactory
import ads.config2.AdsFeatureChecker
import ads.config2.ExperimentFeatureCriterion
import ads.config2.NativeAdsFactory
import ads.core2.AdRequestOptions
import ads.brarero.NativeBiddingAdSource
import ads.brarero.NativeBiddingAuction
import ads.banner.report.AdEventListenerAdapter
import ads.banner.report.NativeAdReportEventListener
import ads.nativead.AdNetwork
import com.common.interfaces.NativeAdSourceType
import com.common.interfaces.NativeAdNewGallerySourceType
import ads3.AdsConfigResolver
import mobi.garlavel.ads.ids.NativeAdParamsProvider
import adapter.factory.GalleryAdapterItemFactory
import adapter.factory.ItemFactory
import ad.container.MaxWaterfallNativeAnalytics
import banner.bidding.NativeWaterfallSession
import com.miteza.native_ad.NativeAdMiteZaRepository
import com.miteza.native_ad.FendaRixParams
import co.`milavia`.bricks.ads.in_house_mediation.PriceProvider
import co.`milavia`.bricks.ads.native_ad.InHouseNativeAdFactory
import co.`milavia`.bricks.ads.native_ad.NativeAdFactory
import feed.vertical.InverseVerticalFeedCriterion
import brarero.storage.NativeBidStorage
import mobi.garlavel.app.ab.ads.BiddingExperimentHelper
import mobi.garlavel.gallery.adapter.data.GalleryAdapterItem
import nativeads.placer.AdReplacingScrollListener
import nativeads.placer.AdsAdapterListener
import nativeads.placer.ExperimentAdsConfig
import nativeads.placer.FallbackAdsConfig
import nativeads.placer.HorizontalFeedAdapter
import nativeads.placer.NativeAdsPlacer
import nativeads.placer.NoOpAdapterObserver
import nativeads.placer.NoOpScrollListener
import nativeads.placer.ScrollReplacementListener
import region.RegionManager
import co.milavia.bricks.ads.in_house_mediation.waterfall.InHouseWaterfallRepository
import ads.waterfall.WaterfallBidder
import waterfall2.EmptyWaterfallMapper
import waterfall2.NativeDtoWaterfallMapper
import waterfall2.NativeKeywordsEntryMapper
import waterfall2.NativeWaterfallBuilder
import javax.inject.Provider

/**
 * Provides dependencies related to native ads.
 */
open class NativeAdModule {

    private fun createNativeBrareRoFeaturesListener(
        context: Context,
        featuresManager: AppSettingsManager,
        adsTestModeManager: TestModeManager,
        nativeAdSourceType: NativeAdSourceType,
        adInnerEventsTracker: AdEventReporter,
        priceMapper: PriceListParser,
        appExperimentsHelper: Experiments2,
        nativeConfigMapper: BiddingConfigFactory,
        vastConfigMapper: VastBiddingConfigFactory,
        facebookConfigMapper: FacebookBiddingConfigProvider,
        biddingExperimentHelper: BiddingExperimentHelper,
        supportedAdsNetwork: List<String>,
        isMaxMediationEnabled: Boolean,
        regionManager: Provider<RegionManager>,
        safetyAdCriterion: ExperimentFeatureCriterion,
    ): NativeBiddingAdSource {
        // isSafetyAdsEnabled is read once, when the source is built, so a later change of that
        // flag is not seen by this instance. The region manager is handed over as a provider, so
        // it is not resolved here.
        return NativeBiddingAdSource(
            context = context,
            featuresManager = featuresManager,
            adsTestModeManager = adsTestModeManager,
            nativeAdSourceType = nativeAdSourceType,
            adInnerEventsTracker = adInnerEventsTracker,
            priceMapper = priceMapper,
            appExperimentsHelper = appExperimentsHelper,
            nativeConfigMapper = nativeConfigMapper,
            vastConfigMapper = vastConfigMapper,
            facebookConfigMapper = facebookConfigMapper,
            biddingExperimentHelper = biddingExperimentHelper,
            supportedAdsNetwork = supportedAdsNetwork,
            isMaxMediationEnabled = isMaxMediationEnabled,
            regionProvider = regionManager,
            isSafetyAdsEnabled = safetyAdCriterion.isFeatureEnabled(),
        )
    }

    private fun createApplovinNativeAd(
        bidFloorProvider: PriceProvider,
        sdkKey: String,
        adUnit: String,
        userDataProvider: Provider<AdRequestOptions>,
        nativeAdSourceType: NativeAdSourceType,
        testModeManager: TestModeManager,
        fullScreenNativeConfig: ExperimentsGate,
        isFcBiddingEnabled: Boolean,
    ): ApplovinNativeBidder {
        // The plain fullscreen flag is always false for the mediation bidder; the experiment's
        // value goes to mediationFullScreenNativeConfig instead. The in-house bidders below do the
        // opposite and pass it as fullScreenNativeConfig. The entry factory name is a plain
        // string, so the compiler never checks it against any class name.
        return ApplovinNativeBidder(
            revenueProvider = bidFloorProvider,
            userData = userDataProvider.get(),
            entryFactoryName = "co.milavia.bricks.ads.miteza.nativead.ApplovinNativeMediationAd",
            sdkKey = sdkKey,
            adUnit = adUnit,
            network = AdNetwork.ApplovinMediation,
            testModeManager = testModeManager,
            nativeAdSourceType = nativeAdSourceType,
            fullScreenNativeConfig = false,
            mediationFullScreenNativeConfig = fullScreenNativeConfig.isEnabled,
            fcBiddingEnabled = isFcBiddingEnabled,
        )
    }

    /**
     * Creates an instance of [NativeAdsFactory] for managing native ads.
     *
     * @param adInitializer Provider for the bundle initializer for native ads.
     * @param nativeAdManagerFactory Provider for the native ad factory.
     * @param nativeAdParamsProvider Provider for native ad parameters per screen.
     * @param nativeAdMiteZaRepository Provider for the miteza native ad repository.
     * @param nativeAdSourceType The source type for native ads.
     * @param maxNativeWaterfallAnalytics Analytics tracker for MAX native waterfall ads.
     * @param facebookNativeAdTypeManager Provider for debug panel preferences related to Facebook native ads.
     * @param fendaRixParams Parameters for smart caching.
     * @return An instance of [NativeAdsFactory].
     */
    protected open fun createNativeAdManager(
        adInitializer: Provider<BundleInitializer>,
        nativeAdManagerFactory: Provider<NativeAdFactory>,
        nativeAdParamsProvider: NativeAdParamsProvider,
        nativeAdMiteZaRepository: Provider<NativeAdMiteZaRepository>,
        nativeAdSourceType: NativeAdSourceType,
        maxNativeWaterfallAnalytics: MaxWaterfallNativeAnalytics,
        facebookNativeAdTypeManager: Provider<DebugPanelPreferences>,
        fendaRixParams: FendaRixParams,
    ): NativeAdsFactory {
        // The arguments are positional, so their order must match the NativeAdsFactory
        // constructor.
        return NativeAdsFactory(
            adInitializer,
            nativeAdManagerFactory,
            nativeAdParamsProvider,
            nativeAdMiteZaRepository,
            nativeAdSourceType,
            maxNativeWaterfallAnalytics,
            facebookNativeAdTypeManager,
            fendaRixParams
        )
    }

    /**
     * Creates an [AdsAdapterListener] for inserting native ads into the adapter.
     *
     * @param maxNativeAdsCriterion Criterion for determining if MAX native ads are enabled.
     * @param inHouseNativeCriterion Criterion for determining if in-house native ads are enabled.
     * @param placer Provider for the native ads placer.
     * @return An instance of [AdsAdapterListener].
     */
    protected open fun createNativeAdPlacer(
        maxNativeAdsCriterion: AdsConfigResolver,
        inHouseNativeCriterion: NativeAdsConfig,
        placer: Provider<NativeAdsPlacer<GalleryAdapterItem>>
    ): AdsAdapterListener<GalleryAdapterItem> {
        // The placer is resolved only when MAX native ads or in-house bidding is on. Otherwise a
        // no-op observer is returned, and the placer's own dependencies are never built.
        return if (maxNativeAdsCriterion.isEnabled ||
            inHouseNativeCriterion.isBiddingEnabled
        ) {
            placer.get()
        } else {
            NoOpAdapterObserver<GalleryAdapterItem>()
        }
    }

    /**
     * Provides a [WaterfallBidder] for native ad entries.
     *
     * This method selects the appropriate ad entry provider based on the
     * current mediation and experiment settings, using criteria to determine
     * which bidders to use for native ads in different scenarios (Applovin,
     * InHouse, Vertical Feed).
     *
     * @param appExperimentsHelper Helper for app experiments.
     * @param verticalFeedCriterion Criterion for vertical feed ads.
     * @param inHouseBidFloorProvider Provider for in-house bid floor.
     * @param applovinBidFloorProvider Provider for Applovin bid floor.
     * @param inHouseBidFloorVerticalFeedProvider Provider for in-house bid floor in vertical feed.
     * @param userDataProvider Provider for ad request options.
     * @param inHouseNativeCriterion Criterion for in-house native ads.
     * @param nativeAdSourceType The source type for native ads.
     * @param maxNativeAdsCriterion Criterion for MAX native ads.
     * @param adsTestModeManager Manager for test mode settings.
     * @param fullScreenNativeConfig Configuration for full screen native ads.
     * @param fcBiddingMaxCriterion Criterion for FC bidding with MAX.
     * @return An instance of [WaterfallBidder].
     */
    fun provideNativeAdEntryProvider(
        appExperimentsHelper: Experiments2,
        verticalFeedCriterion: VerticalFeedCriterion,
        inHouseBidFloorProvider: Provider<MediationRateFirst>,
        applovinBidFloorProvider: Provider<AppLovinRevenueProvider>,
        inHouseBidFloorVerticalFeedProvider: Provider<MediationRateThird>,
        userDataProvider: Provider<AdRequestOptions>,
        inHouseNativeCriterion: NativeAdsConfig,
        nativeAdSourceType: NativeAdSourceType,
        maxNativeAdsCriterion: AdsConfigResolver,
        adsTestModeManager: TestModeManager,
        fullScreenNativeConfig: ExperimentsGate,
        fcBiddingMaxCriterion: AdsFeatureChecker,
    ): WaterfallBidder {
        // This is read once, so every bidder built in this call sees the same value.
        val isFcBiddingEnabled = fcBiddingMaxCriterion.isVerticalNativeEnabled
        // When FC bidding on vertical native is on, its own key replaces the MAX ad unit id. Only
        // the MAX branch below reads adUnitId; both in-house branches always use
        // inHouseNativeCriterion.feedAdUnitId, whatever this flag says.
        val adUnitId = if (fcBiddingMaxCriterion.isVerticalNativeEnabled) {
            fcBiddingMaxCriterion.verticalNativeKey
        } else {
            maxNativeAdsCriterion.adUnitId
        }

        // Branch order sets priority. MAX mediation wins over both in-house setups, and the
        // vertical-feed in-house bidder wins over the general in-house one. If none applies, a
        // NoBidBidder is returned, so callers always get a bidder and never null. The FC bidding
        // flag is passed to every real bidder, not only the MAX one.
        return when {
            maxNativeAdsCriterion.isEnabled -> {
                // The MAX SDK key comes from the criterion's source, and the ad unit comes from
                // adUnitId above.
                createApplovinNativeAd(
                    bidFloorProvider = applovinBidFloorProvider.get(),
                    sdkKey = maxNativeAdsCriterion.source,
                    adUnit = adUnitId,
                    userDataProvider = userDataProvider,
                    nativeAdSourceType = nativeAdSourceType,
                    testModeManager = adsTestModeManager,
                    fullScreenNativeConfig = fullScreenNativeConfig,
                    isFcBiddingEnabled = isFcBiddingEnabled,
                )
            }

            // Both the vertical-feed criterion and its own experiment must hold. If the criterion
            // holds but the experiment is off, selection falls through to the general in-house
            // experiment, which uses the general bid floor provider. The experiment accessor is
            // called again below to read the SDK key.
            verticalFeedCriterion.isSatisfied && appExperimentsHelper.verticalFeedInHouseNativeExperiment().isEnabled -> {
                ApplovinNativeBidder(
                    revenueProvider = inHouseBidFloorVerticalFeedProvider.get(),
                    userData = userDataProvider.get(),
                    entryFactoryName = "co.milavia.bricks.ads.miteza.nativead.ApplovinNativeAd",
                    sdkKey = appExperimentsHelper.verticalFeedInHouseNativeExperiment().sdkKey,
                    adUnit = inHouseNativeCriterion.feedAdUnitId,
                    network = AdNetwork.InHouseNative,
                    testModeManager = adsTestModeManager,
                    nativeAdSourceType = nativeAdSourceType,
                    fullScreenNativeConfig = fullScreenNativeConfig.isEnabled,
                    fcBiddingEnabled = isFcBiddingEnabled,
                )
            }

            appExperimentsHelper.inHouseNativeExperiment().isEnabled -> {
                ApplovinNativeBidder(
                    revenueProvider = inHouseBidFloorProvider.get(),
                    userData = userDataProvider.get(),
                    entryFactoryName = "co.milavia.bricks.ads.miteza.nativead.ApplovinNativeAd",
                    sdkKey = appExperimentsHelper.inHouseNativeExperiment().sdkKey,
                    adUnit = inHouseNativeCriterion.feedAdUnitId,
                    network = AdNetwork.InHouseNative,
                    testModeManager = adsTestModeManager,
                    nativeAdSourceType = nativeAdSourceType,
                    fullScreenNativeConfig = fullScreenNativeConfig.isEnabled,
                    fcBiddingEnabled = isFcBiddingEnabled,
                )
            }

            else -> {
                NoBidBidder()
            }
        }
    }

    /**
     * Provides a [PriceProvider] for bid floor values for native ads.
     *
     * This method returns the bid floor provider based on the appropriate
     * mediation criteria (Applovin, In-house, Vertical Feed).
     *
     * @param verticalFeedCriterion Criterion for vertical feed ads.
     * @param bidFloorProvider Provider for in-house bid floor.
     * @param applovinFloorProvider Provider for Applovin bid floor.
     * @param maxMediationCriterion Criterion for MAX mediation ads.
     * @param verticalFeedBidFloorProvider Provider for vertical feed bid floor.
     * @return An instance of [PriceProvider].
     */
    fun provideBidFloorProvider(
        verticalFeedCriterion: VerticalFeedCriterion,
        bidFloorProvider: Provider<MediationRateFirst>,
        applovinFloorProvider: Provider<AppLovinRevenueProvider>,
        maxMediationCriterion: AdsConfigResolver,
        verticalFeedBidFloorProvider: Provider<MediationRateThird>,
    ): PriceProvider {
        // The priority here matches the bidder selection for MAX, but the vertical-feed floor
        // needs only the criterion, not the vertical-feed in-house experiment. Only the chosen
        // provider's get() is called.
        val provider: Provider<*> = when {
            maxMediationCriterion.isEnabled -> {
                applovinFloorProvider
            }

            verticalFeedCriterion.isSatisfied -> {
                verticalFeedBidFloorProvider
            }

            else -> {
                bidFloorProvider
            }
        }
        // The star projection loses the element type, so this cast is checked only at runtime.
        // AppLovinRevenueProvider is a PriceProvider, as createApplovinNativeAd shows. Any of the
        // three types that is not one makes this throw ClassCastException.
        return provider.get() as PriceProvider
    }

    /**
     * Provides an [ItemFactory] for gallery adapter items.
     *
     * @return An instance of [ItemFactory] for gallery adapter items.
     */
    fun provideAdsCache(): ItemFactory<GalleryAdapterItem> {
        // A new factory is created on each call; no state is shared between callers.
        return GalleryAdapterItemFactory()
    }

    /**
     * Provides an [InHouseWaterfallRepository] for managing the waterfall of in-house native
     * ad requests and responses.
     *
     * @param verticalFeedCriterion Criterion for vertical feed ads.
     * @param waterfallVerticalFeedStringProvider Provider for waterfall string in vertical feed.
     * @param waterfallStringProvider Provider for waterfall string in other cases.
     * @return An instance of [InHouseWaterfallRepository].
     */
    fun provideWaterfallProvider(
        verticalFeedCriterion: VerticalFeedCriterion,
        waterfallVerticalFeedStringProvider: Provider<InHouseNativeStringProviderV2>,
        waterfallStringProvider: Provider<InHouseNativeStringProvider>,
    ): InHouseWaterfallRepository {
        // Outside the vertical feed the first string provider is used, and inside it the V2 one.
        // Both yield NameProvider subtypes, which is all WaterfallDtoProvider needs. Only the
        // selected provider is resolved.
        val provider: Provider<out NameProvider> = if (verticalFeedCriterion.isSatisfied.not()) {
            waterfallStringProvider
        } else {
            waterfallVerticalFeedStringProvider
        }
        return WaterfallDtoProvider(
            mapNameProvider = provider.get(),
        )
    }

    /**
     * Provides an instance of [NativeAdsFactory] for managing native ads.
     *
     * This method acts as a wrapper around [createNativeAdManager], providing
     * the smart cache parameters from [FendaRixConfig].
     *
     * @param adInitializer Provider for the bundle initializer for native ads.
     * @param nativeAdManagerFactory Provider for the native ad factory.
     * @param nativeAdParamsProvider Provider for native ad parameters per screen.
     * @param nativeAdMiteZaRepository Provider for the miteza native ad repository.
     * @param nativeAdSourceType The source type for native ads.
     * @param maxNativeWaterfallAnalytics Analytics tracker for MAX native waterfall ads.
     * @param facebookNativeAdTypeManager Provider for debug panel preferences related to Facebook native ads.
     * @param fendaRixManager Configuration for smart caching.
     * @return An instance of [NativeAdsFactory].
     */
    fun provideNativeAdManager(
        adInitializer: Provider<BundleInitializer>,
        nativeAdManagerFactory: Provider<NativeAdFactory>,
        nativeAdParamsProvider: NativeAdParamsProvider,
        nativeAdMiteZaRepository: Provider<NativeAdMiteZaRepository>,
        nativeAdSourceType: NativeAdSourceType,
        maxNativeWaterfallAnalytics: MaxWaterfallNativeAnalytics,
        facebookNativeAdTypeManager: Provider<DebugPanelPreferences>,
        fendaRixManager: FendaRixConfig,
    ): NativeAdsFactory {
        // createParams() runs on every call, so each NativeAdsFactory gets params built at that
        // moment.
        return createNativeAdManager(
            adInitializer,
            nativeAdManagerFactory,
            nativeAdParamsProvider,
            nativeAdMiteZaRepository,
            nativeAdSourceType,
            maxNativeWaterfallAnalytics,
            facebookNativeAdTypeManager,
            fendaRixManager.createParams()
        )
    }

    /**
     * Provides storage for native bids.
     *
     * @param bidsStorage The storage of native bids.
     * @return An instance of [NativeBidStorage].
     */
    fun provideBidsStorage(bidsStorage: NativeBidStorage): NativeBidStorage {
        // Returns the given instance unchanged, so every consumer of NativeBidStorage shares the
        // object it was given.
        return bidsStorage
    }

    /**
     * Provides the default implementation of [NativeAdFactory].
     *
     * This method returns the given instance of [InHouseNativeAdFactory].
     *
     * @param defaultFactory An instance of [InHouseNativeAdFactory] used as the default factory
     * for creating native ad managers.
     * @return An instance of [NativeAdFactory].
     */
    fun provideNativeAdManagerFactory(defaultFactory: InHouseNativeAdFactory): NativeAdFactory {
        // The in-house factory is exposed as the general NativeAdFactory. Nothing else is chosen
        // here.
        return defaultFactory
    }

    /**
     * Provides the native ad source type for header bidding.
     *
     * @return An instance of [NativeAdSourceType].
     */
    fun provideNativeAdSourceType(): NativeAdSourceType {
        // Always the shared header-bidding source type instance, never a new object.
        return NativeAdNewGallerySourceType
    }

    /**
     * Provides an [AdsAdapterListener] for inserting native ads into the adapter.
     *
     * This is a wrapper around [createNativeAdPlacer].
     *
     * @param maxNativeAdsCriterion Criterion for determining if MAX native ads are enabled.
     * @param inHouseNativeCriterion Criterion for determining if in-house native ads are enabled.
     * @param placer Provider for the native ads placer.
     * @return An instance of [AdsAdapterListener].
     */
    fun provideNativeAdPlacer(
        maxNativeAdsCriterion: AdsConfigResolver,
        inHouseNativeCriterion: NativeAdsConfig,
        placer: Provider<NativeAdsPlacer<GalleryAdapterItem>>
    ): AdsAdapterListener<GalleryAdapterItem> {
        // Delegates so that a subclass override of createNativeAdPlacer also changes what is
        // provided here.
        return createNativeAdPlacer(maxNativeAdsCriterion, inHouseNativeCriterion, placer)
    }

    /**
     * Provides a [ScrollReplacementListener] for managing horizontal feed ads.
     *
     * This method returns the appropriate scroll listener based on whether
     * horizontal feed ads are enabled and the user is not in vertical feed mode.
     *
     * @param appExperimentsHelper Helper for app experiments.
     * @param horizontalFeedCriterion Criterion for inverse vertical feed ads.
     * @param horizontalFeedAdsReplacer Provider for the ad replacing scroll listener.
     * @return An instance of [ScrollReplacementListener].
     */
    fun provideHorizontalFeedAds(
        appExperimentsHelper: Experiments2,
        horizontalFeedCriterion: InverseVerticalFeedCriterion,
        horizontalFeedAdsReplacer: Provider<AdReplacingScrollListener>,
    ): ScrollReplacementListener {
        // Ads are replaced on scroll only when the horizontal-feed experiment is on and the feed
        // is not vertical. If either condition fails, a no-op listener is used, and the replacer
        // is not resolved.
        return if (appExperimentsHelper.horizontalFeedAdsExperiment().isEnabled && horizontalFeedCriterion.isNotVertical) {
            horizontalFeedAdsReplacer.get()
        } else {
            NoOpScrollListener()
        }
    }

    /**
     * Provides the web view crash ad manager.
     *
     * This method creates the [WebViewCrashAdListener] implementation.
     *
     * @param activity The activity context.
     * @param debugParams Parameters for debugging web view crashes.
     * @param webViewCrashAdManager The manager for web view crashes.
     * @return An instance of [WebViewCrashAdListener].
     */
    fun provideWebViewCrashAdManager(
        activity: Activity,
        debugParams: WebViewCrashParams,
        webViewCrashAdManager: WebViewCrasher
    ): WebViewCrashAdListener {
        // Builds the nested subclass, which only forwards its arguments to WebViewCrashAdListener.
        return WebViewCrashAdImpl(activity, debugParams, webViewCrashAdManager)
    }

    /**
     * Provides the main native ad loader.
     *
     * This is a wrapper around [createNativeBrareRoFeaturesListener], providing all
     * necessary configuration parameters.
     *
     * @param context The context.
     * @param featuresManager Manager for app feature flags.
     * @param adsTestModeManager Manager for ad test mode.
     * @param nativeAdSourceType The source type for native ads.
     * @param adInnerEventsTracker Tracker for internal ad events.
     * @param priceMapper Mapper for ad prices.
     * @param appExperimentsHelper Helper for app experiments.
     * @param nativeConfigMapper Mapper for native bidding config.
     * @param vastConfigMapper Mapper for VAST bidding config.
     * @param facebookConfigMapper Provider for Facebook bidding config.
     * @param biddingExperimentHelper Helper for bidding experiments.
     * @param maxNativeAdsCriterion Criterion for MAX native ads.
     * @param regionManager Provider for region settings.
     * @param safetyAdCriterion Criterion for safety ads.
     * @return The main instance of [NativeBiddingAdSource].
     */
    fun provideNativeAdLoader(
        context: Context,
        featuresManager: AppSettingsManager,
        adsTestModeManager: TestModeManager,
        nativeAdSourceType: NativeAdSourceType,
        adInnerEventsTracker: AdEventReporter,
        priceMapper: PriceListParser,
        appExperimentsHelper: Experiments2,
        nativeConfigMapper: BiddingConfigFactory,
        vastConfigMapper: VastBiddingConfigFactory,
        facebookConfigMapper: FacebookBiddingConfigProvider,
        biddingExperimentHelper: BiddingExperimentHelper,
        maxNativeAdsCriterion: AdsConfigResolver,
        regionManager: Provider<RegionManager>,
        safetyAdCriterion: ExperimentFeatureCriterion,
    ): NativeBiddingAdSource {
        // The named supportedAdsNetwork argument sits in its own position, so the positional
        // arguments after it still bind by order. Reordering the helper's parameters could misbind
        // values of the same type without a compile error. The supported network list is always
        // empty from here.
        return createNativeBrareRoFeaturesListener(
            context,
            featuresManager,
            adsTestModeManager,
            nativeAdSourceType,
            adInnerEventsTracker,
            priceMapper,
            appExperimentsHelper,
            nativeConfigMapper,
            vastConfigMapper,
            facebookConfigMapper,
            biddingExperimentHelper,
            supportedAdsNetwork = emptyList(),
            maxNativeAdsCriterion.isEnabled,
            regionManager,
            safetyAdCriterion
        )
    }

    /**
     * Provides the native header bidding controller.
     *
     * @param nativeBrareRoControllerV3 The native bidding auction controller.
     * @return An instance of [NativeWaterfallSession].
     */
    fun provideNativeBrareRoController(
        nativeBrareRoControllerV3: NativeBiddingAuction
    ): NativeWaterfallSession {
        // Exposes the auction under the session type. The same object is returned, not wrapped.
        return nativeBrareRoControllerV3
    }

    /**
     * Provides a native ad report event listener adapter.
     *
     * @param nativeAdReportWatcher Watcher for native ad report events.
     * @return An instance of [AdEventListenerAdapter].
     */
    fun provideNativeAdReporter(
        nativeAdReportWatcher: NativeAdReportEventListener
    ): AdEventListenerAdapter {
        // The report listener is exposed as the adapter type without wrapping.
        return nativeAdReportWatcher
    }

    /**
     * Provides the [NativeWaterfallBuilder] for native ad keywords.
     *
     * The bid network params mapper depends on whether Applovin (MAX)
     * mediation is enabled.
     *
     * @param nativeAdKeywordsMapper Mapper for native ad keywords.
     * @param nativeWaterfallDtoMapper Mapper for waterfall DTOs.
     * @param applovinEntryProvider Bidder for Applovin ads.
     * @param maxMediationCriterion Criterion for MAX (Applovin) mediation.
     * @param safetyAdCriterion Criterion for safety ads.
     * @param fcBiddingMaxCriterion Criterion for FC bidding with MAX.
     * @return An instance of [NativeWaterfallBuilder].
     */
    fun provideNativeAdKeywords(
        nativeAdKeywordsMapper: NativeKeywordsEntryMapper,
        nativeWaterfallDtoMapper: Provider<NativeDtoWaterfallMapper>,
        applovinEntryProvider: WaterfallBidder,
        maxMediationCriterion: AdsConfigResolver,
        safetyAdCriterion: ExperimentFeatureCriterion,
        fcBiddingMaxCriterion: AdsFeatureChecker,
    ): NativeWaterfallBuilder {
        // With MAX mediation on, bid network params come from an empty mapper, and the DTO
        // waterfall mapper is never resolved. Otherwise that mapper is obtained from its provider.
        // Both branches share the keywords mapper, the entry provider and the tag. The safety and
        // FC bidding flags are read once, when the builder is built.
        return when (maxMediationCriterion.isEnabled) {
            true -> {
                NativeWaterfallBuilder(
                    adNetworkParamsMapper = nativeAdKeywordsMapper,
                    bidNetworkParamsMapper = EmptyWaterfallMapper(),
                    entryProvider = applovinEntryProvider,
                    isSafetyAdsMediationEnabled = safetyAdCriterion.isFeatureEnabled(),
                    isFunCoinsExperimentEnabled = fcBiddingMaxCriterion.isVerticalNativeEnabled,
                    adsTag = "AdsTagGeneral"
                )
            }

            else -> {
                NativeWaterfallBuilder(
                    adNetworkParamsMapper = nativeAdKeywordsMapper,
                    bidNetworkParamsMapper = nativeWaterfallDtoMapper.get(),
                    entryProvider = applovinEntryProvider,
                    isSafetyAdsMediationEnabled = safetyAdCriterion.isFeatureEnabled(),
                    isFunCoinsExperimentEnabled = fcBiddingMaxCriterion.isVerticalNativeEnabled,
                    adsTag = "AdsTagGeneral"
                )
            }
        }
    }

    /**
     * Provides the [HorizontalFeedAdapter] for native ads in horizontal feed.
     *
     * @return An instance of [HorizontalFeedAdapter].
     */
    fun provideHorizontalFeedAdapter(
        horizontalFeedCriterion: InverseVerticalFeedCriterion,
        appExperimentsHelper: Experiments2,
    ): HorizontalFeedAdapter {
        // The experiment-driven config is used only outside the vertical feed. In vertical mode
        // the fallback config is built from the same experiments helper.
        return if (horizontalFeedCriterion.isNotVertical) {
            ExperimentAdsConfig(appExperimentsHelper)
        } else {
            FallbackAdsConfig(appExperimentsHelper)
        }
    }

    /**
     * An implementation of the [WebViewCrashAdListener].
     *
     * @param activity The activity to which the listener is attached.
     * @param debugParams Parameters for debugging web view crashes.
     * @param webViewCrashAdManager Manager for web view crashes.
     */
    class WebViewCrashAdImpl(
        activity: Activity,
        debugParams: WebViewCrashParams,
        webViewCrashAdManager: WebViewCrasher
    ) : WebViewCrashAdListener(activity, debugParams, webViewCrashAdManager)
}
