/*
 * Wires the native ad pipeline for comment and reply lists: bidders, waterfall builders, the
 * bidding auction, ad loaders and the placers that insert ads into lists. Most providers choose an
 * implementation from flags read at build time, such as AdsPositioningSettings.isEnabled, the
 * in-house settings, AdsFeatureChecker and AdsEligibility, and fall back to no-bid or no-op
 * objects when a feature is off. A WaterfallBidder feeds NativeWaterfallBuilder, which
 * NativeBiddingAuction gets through a Provider together with the waterfall repository and bid
 * storage. The auction is exposed as NativeWaterfallSession, wrapped by InHouseNativeAdFactory and
 * bound as the NativeAdFactory that NativeAdsFactory loaders resolve. Many dependencies stay
 * wrapped in javax.inject.Provider, so costly objects are built only on the branch that needs
 * them.
 */
package app.di2

import android.app.Activity
import android.content.Context
import ad.container.MaxWaterfallNativeAnalytics
import ad.container.NativeAdEventsTracker
import ads.banner.report.AdEventListenerAdapter
import ads.banner.report.ReportOverlayImpl
import ads.bidding2.BiddingListener
import ads.bidding3.BiddingConfigFactory
import ads.bidding3.FacebookBiddingConfigProvider
import ads.bidding3.VastBiddingConfigFactory
import ads.config2.AdTouchHandler
import ads.config2.AdsFeatureChecker
import ads.config2.ExperimentFeatureCriterion
import ads.config2.NativeAdsFactory
import ads.config2.NativeDesignBordersCriterion
import ads.core2.AdRequestOptions
import ads.brarero.NativeBiddingAdSource
import ads.brarero.NativeBiddingAuction
import ads.nativead.AdNetwork
import com.common.interfaces.NativeAdCommentsSourceType
import com.common.interfaces.NativeAdRepliesSourceType
import com.common.interfaces.NativeAdSourceType
import mobi.garlavel.ads.ids.NativeAdParamsProvider
import ads3.AdsPositioningSettings
import adapter.factory.ItemFactory
import adapter.factory.NativeAdCommentFactory
import app.ads.brarero.CacheBidListener
import app.ads.mediation.MaxInCommentsRevenueProvider
import app.ads5.AdsEligibility
import app.galrirex.MediationRateSecond
import app.analytics.ads.AdEventReporter
import app.bidding.AlternateAbExperimentStringProvider
import app.bidding.ApplovinNativeBidder
import app.bidding.NoBidBidder
import app.bidding.WaterfallDtoProvider
import app.bidding3.PriceListParser
import app.debug.WebViewCrashAdListener
import app.debug.WebViewCrashParams
import app.debug.WebViewCrasher
import app.debug.ads.DebugPanelPreferences
import app.debug.ads.TestModeManager
import app.experiments3.Experiments2
import app.experiments3.FeatureConfig
import app.nativead.BidFlagsProvider
import app.results.BundleInitializer
import app.settings.manager.AppSettingsManager
import banner.bidding.NativeWaterfallSession
import co.`milavia`.bricks.ads.in_house_mediation.PriceProvider
import co.`milavia`.bricks.ads.native_ad.InHouseNativeAdFactory
import co.`milavia`.bricks.ads.native_ad.NativeAdFactory
import com.miteza.native_ad.NativeAdMiteZaRepository
import com.miteza.native_ad.FendaRixParams
import com.miteza.webview.NativeAdViewTracker
import brarero.storage.NativeBidStorage
import co.milavia.bricks.ads.in_house_mediation.waterfall.InHouseWaterfallRepository
import ads.waterfall.WaterfallBidder
import javax.inject.Provider
import media.type.Availability
import mobi.garlavel.app.ab.ads.BiddingExperimentHelper
import mobi.garlavel.rest.content.Comment
import nativeads.placer.AdsAdapterListener
import nativeads.placer.FeatureAdsConfig
import nativeads.placer.FeaturesPlacementSettings
import nativeads.placer.NativeAdsPlacer
import nativeads.placer.NativeAdsPlacerWithBorders
import nativeads.placer.NoOpAdapterObserver
import nativeads.placer.NoOpScrollListener
import nativeads.placer.PlacementSettings
import nativeads.placer.ScrollReplacementListener
import nativeads.inserter.NativeAdInserter
import mobi.garlavel.comments.nativeads.nativeplacer.interactor.NativeAdsStreamInteractor
import region.RegionManager
import waterfall2.AdapterNameMapper
import waterfall2.EmptyWaterfallMapper
import waterfall2.NativeAdTypeMapper
import waterfall2.NativeDtoWaterfallMapper
import waterfall2.NativeKeywordsEntryMapper
import waterfall2.NativeWaterfallBuilder

/**
 * Open so that a subclass can override the two protected loader factories; every other provider is
 * final and builds its result from its arguments alone, keeping no state between calls.
 */
open class NativeAdsModule {

    /**
     * Adds nothing to WebViewCrashAdListener and only forwards its three arguments; it exists so
     * that provideWebViewCrashListener has a concrete type to create.
     */
    class DebugWebViewCrashAd(
        activity: Activity,
        debugParams: WebViewCrashParams,
        webViewCrashAdManager: WebViewCrasher
    ) : WebViewCrashAdListener(activity, debugParams, webViewCrashAdManager)

    companion object {
        // Tag passed to every native waterfall builder
        private const val AD_UNIT_PREFIX = "AdsTagGeneral"
    }

    /**
     * Builds the mediation-path bidder for both comment and reply entry providers, which differ
     * only in the AdNetwork value and source type they pass. Both providers are resolved here with
     * get(), at the moment the bidder is made. Unlike the in-house path, the fourth argument is
     * maxInCommentsConfig.source rather than an in-house ad unit id.
     */
    private fun createMediationAd(
        bidFloorProvider: Provider<MaxInCommentsRevenueProvider>,
        maxInCommentsConfig: AdsPositioningSettings,
        adUnit: String,
        userDataProvider: Provider<AdRequestOptions>,
        nativeAdSourceType: NativeAdSourceType,
        testModeMopubManager: TestModeManager,
        nativeAdType: AdNetwork,
        isFcBiddingEnabled: Boolean
    ): ApplovinNativeBidder {
        // Arguments are positional, so their order must match the ApplovinNativeBidder
        // constructor; this call passes an extra false that the in-house constructions in this
        // module leave out.
        return ApplovinNativeBidder(
            bidFloorProvider.get(),
            userDataProvider.get(),
            "co.milavia.bricks.ads.miteza.nativead.ApplovinNativeMediationAd",
            maxInCommentsConfig.source,
            adUnit,
            nativeAdType,
            testModeMopubManager,
            nativeAdSourceType,
            false,
            isFcBiddingEnabled = isFcBiddingEnabled,
        )
    }

    /**
     * A thin forwarder: all seven dependencies pass through unchanged and stay inside their
     * Provider wrappers, so NativeAdsFactory decides when to resolve them.
     */
    fun provideNativeAdLoader(
        adInitializer: Provider<BundleInitializer>,
        nativeAdManagerFactory: Provider<NativeAdFactory>,
        nativeAdParamsProvider: NativeAdParamsProvider,
        nativeAdMiteZaRepository: Provider<NativeAdMiteZaRepository>,
        nativeAdSourceType: NativeAdSourceType,
        maxNativeWaterfallAnalytics: MaxWaterfallNativeAnalytics,
        facebookNativeAdTypeManager: Provider<DebugPanelPreferences>
    ): NativeAdsFactory =
        createDefaultNativeAdLoader(
            adInitializer,
            nativeAdManagerFactory,
            nativeAdParamsProvider,
            nativeAdMiteZaRepository,
            nativeAdSourceType,
            maxNativeWaterfallAnalytics,
            facebookNativeAdTypeManager
        )

    /**
     * Unlike createDefaultNativeAdLoader, this takes FendaRixParams from the caller.
     * provideFendaRixNativeAdLoader is its only caller here.
     */
    protected open fun createNativeAdLoader(
        adInitializer: Provider<BundleInitializer>,
        nativeAdManagerFactory: Provider<NativeAdFactory>,
        nativeAdParamsProvider: NativeAdParamsProvider,
        nativeAdMiteZaRepository: Provider<NativeAdMiteZaRepository>,
        nativeAdSourceType: NativeAdSourceType,
        maxNativeWaterfallAnalytics: MaxWaterfallNativeAnalytics,
        facebookNativeAdTypeManager: Provider<DebugPanelPreferences>,
        fendaRixParams: FendaRixParams,
    ): NativeAdsFactory =
        NativeAdsFactory(
            adInitializer,
            nativeAdManagerFactory,
            nativeAdParamsProvider,
            nativeAdMiteZaRepository,
            nativeAdSourceType,
            maxNativeWaterfallAnalytics,
            facebookNativeAdTypeManager,
            fendaRixParams
        )

    /**
     * Fixes FendaRixParams to DEFAULT_PARAMETERS. Overriding this changes what
     * provideNativeAdLoader returns.
     */
    protected open fun createDefaultNativeAdLoader(
        adInitializer: Provider<BundleInitializer>,
        nativeAdManagerFactory: Provider<NativeAdFactory>,
        nativeAdParamsProvider: NativeAdParamsProvider,
        nativeAdMiteZaRepository: Provider<NativeAdMiteZaRepository>,
        nativeAdSourceType: NativeAdSourceType,
        maxNativeWaterfallAnalytics: MaxWaterfallNativeAnalytics,
        facebookNativeAdTypeManager: Provider<DebugPanelPreferences>
    ): NativeAdsFactory =
        NativeAdsFactory(
            adInitializer,
            nativeAdManagerFactory,
            nativeAdParamsProvider,
            nativeAdMiteZaRepository,
            nativeAdSourceType,
            maxNativeWaterfallAnalytics,
            facebookNativeAdTypeManager,
            FendaRixParams.DEFAULT_PARAMETERS
        )

    /**
     * Returns the injected in-house factory as is, so every Provider<NativeAdFactory> handed to
     * the loaders resolves to InHouseNativeAdFactory.
     */
    fun provideNativeAdManagerFactory(defaultFactory: InHouseNativeAdFactory): NativeAdFactory = defaultFactory

    /**
     * Builds a new InHouseNativeAdFactory over the session; the session bindings below both return
     * the NativeBiddingAuction they are given.
     */
    fun provideInHouseNativeAdFactory(inHouseProvider: NativeWaterfallSession): NativeAdFactory =
        InHouseNativeAdFactory(inHouseProvider)

    /**
     * The default source type is the replies object, while provideInHouseNativeAdSourceType
     * returns the comments object; whichever one is bound reaches bidders, waterfalls and the
     * auction through their NativeAdSourceType parameters.
     */
    fun provideDefaultNativeAdSourceType(): NativeAdSourceType = NativeAdRepliesSourceType

    fun provideInHouseNativeAdSourceType(): NativeAdSourceType = NativeAdCommentsSourceType

    /**
     * The placer Provider is resolved only when comment ads are allowed, so neither the placer nor
     * its dependency graph is built otherwise. The check runs once per call, and its result holds
     * for the listener that is returned.
     */
    fun provideCommentsAdsPlacer(
        garlaVelNativeAdsPlacer: Provider<NativeAdsPlacer<Comment>>,
        nativeAdsInCommentsExperimentCriterion: AdsEligibility
    ): AdsAdapterListener<Comment> {
        // Example: if getCanShowCommentAds() returns false, the list gets a NoOpAdapterObserver
        // and no ads are placed.
        return if (nativeAdsInCommentsExperimentCriterion.getCanShowCommentAds()) {
            garlaVelNativeAdsPlacer.get()
        } else {
            NoOpAdapterObserver()
        }
    }

    /**
     * A stub scroll listener that does nothing, for consumers that need a
     * ScrollReplacementListener without ad replacement on scroll.
     */
    fun provideAdsPlacementStub(): ScrollReplacementListener {
        return NoOpScrollListener()
    }

    /**
     * Gated by getCanShowReplyAds(), not by the comment-ads check used in
     * provideCommentsAdsPlacer. All twelve Providers are resolved only on the true branch, so an
     * ineligible user costs only the creation of a NoOpAdapterObserver.
     */
    fun provideCommentsAdsStream(
        nativeAdsStreamInteractor: Provider<NativeAdsStreamInteractor>,
        nativeAdFactory: Provider<NativeAdsFactory>,
        nativeAdAnalytics: Provider<NativeAdEventsTracker>,
        watchdogNativeAdManager: Provider<AdTouchHandler>,
        nativeAdsPositioningHelper: Provider<NativeAdInserter<Comment>>,
        nativeAdModelCreator: Provider<ItemFactory<Comment>>,
        nativeAdViewBinder: Provider<NativeAdViewTracker>,
        nativeAdsPlacementSettings: Provider<PlacementSettings>,
        nativeReportListener: Provider<AdEventListenerAdapter>,
        nativeDebugWebViewCrashListener: Provider<WebViewCrashAdListener>,
        nativeAdsInCommentsExperimentCriterion: AdsEligibility,
        nativeAdSourceType: Provider<NativeAdSourceType>,
        designBordersCriterion: NativeDesignBordersCriterion,
    ): AdsAdapterListener<Comment> {
        return if (nativeAdsInCommentsExperimentCriterion.getCanShowReplyAds()) {
            // Arguments are positional and must follow the NativeAdsPlacerWithBorders constructor
            // order. The scroll listener is a new NoOpScrollListener created here, not the
            // provideAdsPlacementStub binding, and designBordersCriterion is passed directly
            // because it is not wrapped in a Provider.
            NativeAdsPlacerWithBorders(
                nativeAdsStreamInteractor.get(),
                nativeAdFactory.get(),
                nativeAdAnalytics.get(),
                watchdogNativeAdManager.get(),
                nativeAdsPositioningHelper.get(),
                nativeAdModelCreator.get(),
                nativeAdViewBinder.get(),
                nativeAdsPlacementSettings.get(),
                nativeReportListener.get(),
                nativeDebugWebViewCrashListener.get(),
                NoOpScrollListener(),
                nativeAdSourceType.get(),
                designBordersCriterion,
            )
        } else {
            NoOpAdapterObserver()
        }
    }

    /**
     * The Activity argument ties the returned listener to that activity's lifetime, so it should
     * not outlive it.
     */
    fun provideWebViewCrashListener(
        activity: Activity,
        debugParams: WebViewCrashParams,
        webViewCrashAdManager: WebViewCrasher
    ): WebViewCrashAdListener {
        return DebugWebViewCrashAd(activity, debugParams, webViewCrashAdManager)
    }

    /**
     * Builds a new NativeBiddingAdSource on each call. isAdSafetyEnabled is copied as a Boolean
     * when the source is built, so a later change in the criterion does not reach an existing
     * source, while the region manager stays a Provider and is resolved by the source itself.
     */
    fun provideNativeAdsController(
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
        regionManager: Provider<RegionManager>,
        safetyAdCriterion: ExperimentFeatureCriterion
    ): NativeBiddingAdSource {
        return NativeBiddingAdSource(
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
            regionManager = regionManager,
            isAdSafetyEnabled = safetyAdCriterion.isFeatureEnabled,
        )
    }

    /**
     * Its body is identical to provideNativeAdsController; each binding yields its own instance
     * built from the same kinds of inputs, so any change to one should be matched in the other.
     */
    fun provideNativeAdsControllerV2(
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
        regionManager: Provider<RegionManager>,
        safetyAdCriterion: ExperimentFeatureCriterion
    ): NativeBiddingAdSource {
        return NativeBiddingAdSource(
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
            regionManager = regionManager,
            isAdSafetyEnabled = safetyAdCriterion.isFeatureEnabled,
        )
    }

    /**
     * Exposes the injected MediationRateSecond instance as a PriceProvider without wrapping it;
     * provideInHouseBidFloor does the same.
     */
    fun provideBidFloorProvider(bidFloorProvider: MediationRateSecond): PriceProvider = bidFloorProvider

    /**
     * Builds the keywords mapper itself and chooses the DTO mapper by the mediation flag. With
     * maxInCommentsConfig.isEnabled set to true, the DTO part is replaced by EmptyWaterfallMapper;
     * otherwise a new NativeDtoWaterfallMapper is built from the same request options, source type
     * and full-screen config. Both flags and AD_UNIT_PREFIX are fixed into the builder when it is
     * made.
     */
    fun provideNativeAdWaterfall(
        userDataProvider: AdRequestOptions,
        nativeAdSourceType: NativeAdSourceType,
        bidFloorProvider: PriceProvider,
        applovinEntryProvider: WaterfallBidder,
        adTypeMapper: NativeAdTypeMapper,
        adapterNameMapper: AdapterNameMapper,
        testModeExtrasProvider: BidFlagsProvider,
        maxInCommentsConfig: AdsPositioningSettings,
        fullScreenNativeConfig: Availability,
        safetyAdCriterion: ExperimentFeatureCriterion,
        fcBiddingMaxCriterion: AdsFeatureChecker
    ): NativeWaterfallBuilder {
        // Shared by both branches, so the keyword part of the waterfall does not depend on the
        // mediation flag.
        val keywordsMapper =
            NativeKeywordsEntryMapper(
                userDataProvider,
                nativeAdSourceType,
                bidFloorProvider,
                testModeExtrasProvider,
                fullScreenNativeConfig
            )
        // The mediation flag is read once here; the builder keeps whichever mapper was chosen for
        // its whole life.
        return if (maxInCommentsConfig.isEnabled) {
            NativeWaterfallBuilder(
                keywordsMapper,
                EmptyWaterfallMapper(),
                applovinEntryProvider,
                isAdSafetyEnabled = safetyAdCriterion.isFeatureEnabled,
                isFcBiddingEnabled = fcBiddingMaxCriterion.isCommentsNativeEnabled,
                AD_UNIT_PREFIX,
            )
        } else {
            NativeWaterfallBuilder(
                keywordsMapper,
                NativeDtoWaterfallMapper(
                    userDataProvider,
                    nativeAdSourceType,
                    adTypeMapper,
                    adapterNameMapper,
                    fullScreenNativeConfig
                ),
                applovinEntryProvider,
                isAdSafetyEnabled = safetyAdCriterion.isFeatureEnabled,
                isFcBiddingEnabled = fcBiddingMaxCriterion.isCommentsNativeEnabled,
                AD_UNIT_PREFIX,
            )
        }
    }

    /**
     * Ad unit choice and bidder choice are separate decisions. The ad unit takes, in order of
     * priority, the fc bidding key, then the mediation ad unit, then the default in-house id; the
     * bidder type depends only on the mediation and in-house flags. Example: with fc bidding on,
     * mediation off and in-house on, the in-house bidder gets commentsNativeKey as adUnit but
     * inHouseAdUnitId as its fourth argument.
     */
    fun provideApplovinEntryProvider(
        appExperimentsHelper: Experiments2,
        inHouseBidFloorProvider: Provider<MediationRateSecond>,
        applovinNativeMediationCommentsBidFloorProvider: Provider<MaxInCommentsRevenueProvider>,
        userDataProvider: Provider<AdRequestOptions>,
        nativeAdSourceType: Provider<NativeAdSourceType>,
        maxInCommentsConfig: AdsPositioningSettings,
        adsTestModeManager: Provider<TestModeManager>,
        fcBiddingMaxCriterion: AdsFeatureChecker
    ): WaterfallBidder {
        val isFcBiddingEnabled = fcBiddingMaxCriterion.isCommentsNativeEnabled
        // Example: with fc bidding off and mediation on, adUnit is maxInCommentsConfig.adUnitId;
        // with both off, it is the default in-house id even if the in-house feature is disabled.
        val adUnit = if (fcBiddingMaxCriterion.isCommentsNativeEnabled) {
            fcBiddingMaxCriterion.commentsNativeKey
        } else if (maxInCommentsConfig.isEnabled) {
            maxInCommentsConfig.adUnitId
        } else {
            appExperimentsHelper.inHouseSettings.defaultAdUnitId
        }
        // Mediation takes precedence over in-house; the fc bidding flag is never used here to pick
        // the bidder, only the ad unit and isFcBiddingEnabled.
        return if (maxInCommentsConfig.isEnabled) {
            createMediationAd(
                applovinNativeMediationCommentsBidFloorProvider,
                maxInCommentsConfig,
                adUnit,
                userDataProvider,
                nativeAdSourceType.get(),
                adsTestModeManager.get(),
                AdNetwork.ApplovinMediationComments,
                isFcBiddingEnabled = isFcBiddingEnabled
            )
        } else if (appExperimentsHelper.inHouseSettings.isInHouseEnabled) {
            // Resolves the in-house bid floor, request options, test mode manager and source type
            // Providers only on this branch.
            ApplovinNativeBidder(
                inHouseBidFloorProvider.get(),
                userDataProvider.get(),
                "co.milavia.bricks.ads.miteza.nativead.ApplovinNativeAd",
                appExperimentsHelper.inHouseSettings.inHouseAdUnitId,
                adUnit,
                AdNetwork.InHouseNativeComments,
                adsTestModeManager.get(),
                nativeAdSourceType.get(),
                isFcBiddingEnabled = isFcBiddingEnabled
            )
        } else {
            // Chosen when neither mediation nor in-house is enabled; the adUnit computed above
            // then goes unused.
            NoBidBidder()
        }
    }

    /**
     * Same decision logic as provideApplovinEntryProvider, but with the reply AdNetwork values,
     * and the source type is injected directly instead of through a Provider.
     */
    fun provideRepliesApplovinEntryProvider(
        applovinNativeMediationCommentsBidFloorProvider: Provider<MaxInCommentsRevenueProvider>,
        maxInCommentsConfig: AdsPositioningSettings,
        appExperimentsHelper: Experiments2,
        inHouseBidFloorProvider: Provider<MediationRateSecond>,
        userDataProvider: Provider<AdRequestOptions>,
        nativeAdSourceType: NativeAdSourceType,
        adsTestModeManager: Provider<TestModeManager>,
        fcBiddingMaxCriterion: AdsFeatureChecker
    ): WaterfallBidder {
        val isFcBiddingEnabled = fcBiddingMaxCriterion.isCommentsNativeEnabled
        val adUnit = if (fcBiddingMaxCriterion.isCommentsNativeEnabled) {
            fcBiddingMaxCriterion.commentsNativeKey
        } else if (maxInCommentsConfig.isEnabled) {
            maxInCommentsConfig.adUnitId
        } else {
            appExperimentsHelper.inHouseSettings.defaultAdUnitId
        }
        return if (maxInCommentsConfig.isEnabled) {
            createMediationAd(
                applovinNativeMediationCommentsBidFloorProvider,
                maxInCommentsConfig,
                adUnit,
                userDataProvider,
                nativeAdSourceType,
                adsTestModeManager.get(),
                AdNetwork.ApplovinMediationReplies,
                isFcBiddingEnabled = isFcBiddingEnabled
            )
        } else if (appExperimentsHelper.inHouseSettings.isInHouseEnabled) {
            ApplovinNativeBidder(
                inHouseBidFloorProvider.get(),
                userDataProvider.get(),
                "co.milavia.bricks.ads.miteza.nativead.ApplovinNativeAd",
                appExperimentsHelper.inHouseSettings.inHouseAdUnitId,
                adUnit,
                AdNetwork.InHouseNativeReplies,
                adsTestModeManager.get(),
                nativeAdSourceType,
                isFcBiddingEnabled = isFcBiddingEnabled
            )
        } else {
            NoBidBidder()
        }
    }

    /**
     * Returns a new NativeAdCommentFactory on each call, with no shared state between callers.
     */
    fun provideCommentsModelCreator(): ItemFactory<Comment> {
        return NativeAdCommentFactory()
    }

    fun provideInHouseBidFloor(bidFloorProvider: MediationRateSecond): PriceProvider = bidFloorProvider

    /**
     * Wraps the string provider in a new WaterfallDtoProvider; provideRepliesWaterfallStringMapper
     * is constructed identically, so the two bindings differ only in where they are injected.
     */
    fun provideWaterfallStringMapper(waterfallStringProvider: AlternateAbExperimentStringProvider): InHouseWaterfallRepository {
        return WaterfallDtoProvider(waterfallStringProvider)
    }

    fun provideRepliesWaterfallStringMapper(waterfallStringProvider: AlternateAbExperimentStringProvider): InHouseWaterfallRepository {
        return WaterfallDtoProvider(waterfallStringProvider)
    }

    /**
     * The only route into createNativeAdLoader; it currently passes the same DEFAULT_PARAMETERS as
     * the default loader, so the two loaders are equivalent unless a subclass overrides one of the
     * protected factories.
     */
    fun provideFendaRixNativeAdLoader(
        adInitializer: Provider<BundleInitializer>,
        nativeAdManagerFactory: Provider<NativeAdFactory>,
        nativeAdParamsProvider: NativeAdParamsProvider,
        nativeAdMiteZaRepository: Provider<NativeAdMiteZaRepository>,
        nativeAdSourceType: NativeAdSourceType,
        maxNativeWaterfallAnalytics: MaxWaterfallNativeAnalytics,
        facebookNativeAdTypeManager: Provider<DebugPanelPreferences>
    ): NativeAdsFactory {
        return createNativeAdLoader(
            adInitializer,
            nativeAdManagerFactory,
            nativeAdParamsProvider,
            nativeAdMiteZaRepository,
            nativeAdSourceType,
            maxNativeWaterfallAnalytics,
            facebookNativeAdTypeManager,
            FendaRixParams.DEFAULT_PARAMETERS
        )
    }

    /**
     * Returns the injected storage unchanged, so every consumer of this binding shares the
     * instance it was given.
     */
    fun provideBidsStorage(bidsStorage: NativeBidStorage): NativeBidStorage {
        return bidsStorage
    }

    /**
     * The auction gets the waterfall repository and waterfall builder as Providers and resolves
     * them itself. The constructor arguments follow a different order from this method's
     * parameters: featuresListener goes after fcBiddingMaxCriterion, so a reorder here must follow
     * the constructor, not the parameter list.
     */
    fun provideGarlaVelNativeAutoloadAdsController(
        userDataProvider: AdRequestOptions,
        brareRoLogger: BiddingListener,
        nativeAdSourceType: NativeAdSourceType,
        bidsStorage: NativeBidStorage,
        featuresListener: NativeBiddingAdSource,
        nativeBrareRoAnalyticsListener: CacheBidListener,
        inHouseWaterfallRepository: Provider<InHouseWaterfallRepository>,
        inHouseNativeWaterfallFactory: Provider<NativeWaterfallBuilder>,
        fcBiddingMaxCriterion: AdsFeatureChecker
    ): NativeBiddingAuction {
        return NativeBiddingAuction(
            userDataProvider,
            brareRoLogger,
            nativeAdSourceType,
            bidsStorage,
            inHouseWaterfallRepository,
            inHouseNativeWaterfallFactory,
            fcBiddingMaxCriterion,
            featuresListener,
            nativeBrareRoAnalyticsListener
        )
    }

    /**
     * Returns the auction itself as the session, so the factory built in
     * provideInHouseNativeAdFactory drives the same object that holds the bid storage.
     */
    fun provideNativeBrareRo(
        nativeBrareRoControllerV3: NativeBiddingAuction
    ) : NativeWaterfallSession {
        return nativeBrareRoControllerV3
    }

    /**
     * Identical to provideNativeBrareRo; reply and comment sessions are each just the auction
     * instance passed in.
     */
    fun provideRepliesNativeBrareRo(
        nativeBrareRoControllerV3: NativeBiddingAuction
    ) : NativeWaterfallSession {
        return nativeBrareRoControllerV3
    }

    /**
     * Creates a new ReportOverlayImpl on each call.
     */
    fun provideReportListener(): AdEventListenerAdapter {
        return ReportOverlayImpl()
    }

    /**
     * Does the same job as provideNativeWaterfall's sibling provideNativeAdWaterfall, but takes
     * the keywords mapper ready-made and gets the DTO mapper through a Provider, so that mapper is
     * built only when mediation is off.
     */
    fun provideNativeWaterfall(
        nativeAdKeywordsMapper: NativeKeywordsEntryMapper,
        nativeWaterfallDtoMapper: Provider<NativeDtoWaterfallMapper>,
        applovinEntryProvider: WaterfallBidder,
        safetyAdCriterion: ExperimentFeatureCriterion,
        fcBiddingMaxCriterion: AdsFeatureChecker,
        maxInCommentsConfig: AdsPositioningSettings,
    ): NativeWaterfallBuilder {
        // With mediation on, the DTO mapper Provider is never resolved and EmptyWaterfallMapper
        // takes its place.
        return if (maxInCommentsConfig.isEnabled) {
            NativeWaterfallBuilder(
                nativeAdKeywordsMapper,
                EmptyWaterfallMapper(),
                applovinEntryProvider,
                isAdSafetyEnabled = safetyAdCriterion.isFeatureEnabled,
                isFcBiddingEnabled = fcBiddingMaxCriterion.isCommentsNativeEnabled,
                AD_UNIT_PREFIX,
            )
        } else {
            NativeWaterfallBuilder(
                nativeAdKeywordsMapper,
                nativeWaterfallDtoMapper.get(),
                applovinEntryProvider,
                isAdSafetyEnabled = safetyAdCriterion.isFeatureEnabled,
                isFcBiddingEnabled = fcBiddingMaxCriterion.isCommentsNativeEnabled,
                AD_UNIT_PREFIX,
                )
        }
    }

    /**
     * Both placement-settings providers build from the same two inputs; this one returns
     * FeatureAdsConfig and the next returns FeaturesPlacementSettings, and consumers get whichever
     * is bound to them.
     */
    fun provideDefaultPlacementSettings(
        appExperimentsHelper: Experiments2,
        appFeaturesHelper: FeatureConfig
    ): PlacementSettings {
        return FeatureAdsConfig(
            appExperimentsHelper, appFeaturesHelper
        )
    }

    /**
     * Creates a new FeaturesPlacementSettings on each call; the experiment and feature helpers are
     * passed in without being read here.
     */
    fun provideFeaturesPlacementSettings(
        appExperimentsHelper: Experiments2,
        appFeaturesHelper: FeatureConfig
    ): PlacementSettings {
        return FeaturesPlacementSettings(
            appExperimentsHelper, appFeaturesHelper
        )
    }

}
