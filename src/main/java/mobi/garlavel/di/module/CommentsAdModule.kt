/*
 * Wires native ads into the comments screen as two parallel Dagger graphs. Unqualified bindings
 * serve top-level comments, and bindings qualified with @Named(REPLIES_ADS) serve replies. Each
 * graph has its own source type, features listener, bid storage, waterfall factory, controller,
 * manager factory, ad factory and placer. Data flows from the features listener, bid storage and
 * waterfall pieces into a NativeBrareRoControllerV3, which is exposed through the
 * loader-controller interfaces, wrapped by a NativeAdManagerFactory, consumed by a NativeAdFactory
 * and finally by a NativeAdsPlacer. Experiment checks and
 * MaxInCommentsConfig.isMaxMediationEnabled choose between real and Fake implementations at each
 * stage. @CommentsScope bindings are created once per scoped component, and the rest are rebuilt
 * on every request.
 */
package mobi.garlavel.di.module

import android.content.Context

import co.`milavia`.bricks.ads.IUserDataProvider
import co.`milavia`.bricks.ads.fullscreen.FullscreenNativeConfigProvider
import co.`milavia`.bricks.ads.brarero.controllers.INativeBrareRoLoaderController
import co.`milavia`.bricks.ads.brarero.controllers.INativeInHouseBrareRoLoaderController
import co.`milavia`.bricks.ads.brarero.logs.IBrareRoLogger
import co.`milavia`.bricks.ads.brarero.price.PriceMapper
import co.`milavia`.bricks.ads.brarero.storage.NativeBidsStorage
import co.`milavia`.bricks.ads.in_house_mediation.InHouseBidFloorProvider
import co.`milavia`.bricks.ads.in_house_mediation.waterfall.ApplovinEntryProvider
import co.`milavia`.bricks.ads.in_house_mediation.waterfall.InHouseWaterfallRepository
import co.`milavia`.bricks.ads.in_house_native.TestModeExtrasProvider
import co.`milavia`.bricks.ads.in_house_native.waterfall.FakeNativeWaterfallDtoMapper
import co.`milavia`.bricks.ads.in_house_native.waterfall.InHouseNativeWaterfallFactory
import co.`milavia`.bricks.ads.in_house_native.waterfall.NativeAdKeywordsMapper
import co.`milavia`.bricks.ads.in_house_native.waterfall.NativeAdTypeMapper
import co.`milavia`.bricks.ads.in_house_native.waterfall.NativeAdapterNameMapper
import co.`milavia`.bricks.ads.in_house_native.waterfall.NativeWaterfallDtoMapper
import co.`milavia`.bricks.ads.native_ad.DefaultNativeAdManagerFactory
import co.`milavia`.bricks.ads.native_ad.NativeAdManagerFactory
import co.`milavia`.bricks.rx.Initializer

import com.common.interfaces.NativeAdCommentsSourceType
import com.common.interfaces.NativeAdRepliesSourceType
import com.common.interfaces.NativeAdSourceType
import com.common.interfaces.NativeAdType
import com.miteza.native_ad.NativeAdMiteZaRepository
import com.miteza.native_ad.FendaRixParams
import com.miteza.webview.NativeAdViewBinder

import dagger.Lazy
import dagger.Module
import dagger.Provides

import javax.inject.Named

import mobi.garlavel.ads.NativeAdFactory
import mobi.garlavel.ads.WatchdogNativeAdManager
import mobi.garlavel.ads.brarero.NativeBrareRoAnalyticsListener
import mobi.garlavel.ads.brarero.engine_v3.NativeBrareRoControllerV3
import mobi.garlavel.ads.brarero.engine_v3.NativeBrareRoFeaturesListenerV3
import mobi.garlavel.ads.brarero.engine_v3.configs.mapper.FacebookConfigMapper
import mobi.garlavel.ads.brarero.engine_v3.configs.mapper.NativeConfigMapper
import mobi.garlavel.ads.brarero.engine_v3.configs.mapper.VastConfigMapper
import mobi.garlavel.ads.ids.NativeAdParamsProvider
import mobi.garlavel.ads.in_house_mediation.banner.ApplovinNativeMediationCommentsBidFloorProvider
import mobi.garlavel.ads.in_house_mediation.native_ad.InHouseNativeCommentsBidFloorProvider
import mobi.garlavel.ads.in_house_mediation.waterfall.impl.ApplovinEntryNativeProvider
import mobi.garlavel.ads.in_house_mediation.waterfall.impl.FakeApplovinEntryProvider
import mobi.garlavel.ads.in_house_mediation.waterfall.impl.InHouseNativeCommentsWaterfallStringProvider
import mobi.garlavel.ads.in_house_mediation.waterfall.impl.InHouseWaterfallRepositoryImpl
import mobi.garlavel.ads.max.nativeads.MaxInCommentsConfig
import mobi.garlavel.ads.report.FakeNativeReportListener
import mobi.garlavel.ads.report.NativeReportListener
import mobi.garlavel.analytics.inner.monetization.AdInnerEventsTracker
import mobi.garlavel.app.ab.ads.BiddingExperimentHelper
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.app.settings.di.annotations.Features
import mobi.garlavel.app.settings.facade.AppSettingsManagerFacade
import mobi.garlavel.comments.nativeads.NativeMediationType
import mobi.garlavel.comments.nativeads.creators.NativeAdCommentModelCreator
import mobi.garlavel.comments.nativeads.creators.NativeAdModelCreator
import mobi.garlavel.comments.nativeads.experiment.NativeAdsInCommentsExperimentCriterion
import mobi.garlavel.comments.nativeads.nativeplacer.AdsReplacer
import mobi.garlavel.comments.nativeads.nativeplacer.CommentsNativeAdsPlacerSettings
import mobi.garlavel.comments.nativeads.nativeplacer.FakeAdsReplacer
import mobi.garlavel.comments.nativeads.nativeplacer.FakeNativeAdsPlacer
import mobi.garlavel.comments.nativeads.nativeplacer.GarlaVelNativeAdsPlacer
import mobi.garlavel.comments.nativeads.nativeplacer.GarlaVelRepliesAdsPlacer
import mobi.garlavel.comments.nativeads.nativeplacer.NativeAdsPlacementSettings
import mobi.garlavel.comments.nativeads.nativeplacer.NativeAdsPlacer
import mobi.garlavel.comments.nativeads.nativeplacer.RepliesAdsPlacerSettings
import mobi.garlavel.comments.nativeads.nativeplacer.helpers.NativeAdsPositioningHelper
import mobi.garlavel.comments.nativeads.nativeplacer.interactor.NativeAdsStreamInteractor
import mobi.garlavel.debugpanel.ads.AdsTestModeManager
import mobi.garlavel.debugpanel.ads.FacebookNativeAdTypeManager
import mobi.garlavel.di.scope.CommentsScope
import mobi.garlavel.international.manager.RegionManager
import mobi.garlavel.main.ad.MaxNativeWaterfallAnalytics
import mobi.garlavel.main.ad.NativeAdAnalytics
import mobi.garlavel.rest.content.Comment

@Module
open class CommentsAdModule {

    companion object {
        const val COMMENTS_ADS = "NativeComments"
        const val REPLIES_ADS = "NativeCommentsReplies"
    }

    /**
     * Every unqualified consumer in this module resolves to the comments source type through this
     * binding. That includes the comments features listener, the comments Applovin entry provider
     * and the comments ad factory. The source type is what separates the comments chain from the
     * replies chain.
     */
    @Provides
    @CommentsScope
    fun provideNativeAdSourceType(): NativeAdSourceType {
        return NativeAdCommentsSourceType
    }

    @Provides
    @Named(REPLIES_ADS)
    @CommentsScope
    fun provideNativeAdRepliesSourceType(): NativeAdSourceType {
        return NativeAdRepliesSourceType
    }

    /**
     * Builds the comments factory from the unqualified manager factory, which is the injected
     * DefaultNativeAdManagerFactory, and from the COMMENTS_ADS MiteZa repository. Both are passed
     * as Lazy, so neither is created when this factory is built, only when get() is first called
     * on it.
     */
    @Provides
    @CommentsScope
    fun provideNativeAdFactory(
        adInitializer: Lazy<Initializer>,
        nativeAdManagerFactory: Lazy<NativeAdManagerFactory>,
        nativeAdParamsProvider: NativeAdParamsProvider,
        @Named(COMMENTS_ADS) nativeAdMiteZaRepository: Lazy<NativeAdMiteZaRepository>,
        nativeAdSourceType: NativeAdSourceType,
        maxNativeWaterfallAnalytics: MaxNativeWaterfallAnalytics,
        facebookNativeAdTypeManager: Lazy<FacebookNativeAdTypeManager>
    ): NativeAdFactory {
        // Comments use the cache-params path while replies use createNativeAdFactory. Both
        // currently pass FendaRixParams.NONE, so the two factories are configured the same way.
        return createNativeAdFactoryWithCacheParams(
            adInitializer, nativeAdManagerFactory, nativeAdParamsProvider, nativeAdMiteZaRepository,
            nativeAdSourceType, maxNativeWaterfallAnalytics, facebookNativeAdTypeManager, FendaRixParams.NONE
        )
    }

    /**
     * One creator per scope. The replies placer below injects this same unqualified binding, so
     * comments and replies build their ad models with one NativeAdCommentModelCreator.
     */
    @Provides
    @CommentsScope
    fun provideCreator(): NativeAdModelCreator<Comment> {
        return NativeAdCommentModelCreator()
    }

    /**
     * The real placer arrives as Lazy, so GarlaVelNativeAdsPlacer and its dependencies are only
     * constructed when get() runs, which happens only when the comments experiment is enabled. The
     * binding is scoped, so the check runs once per scope. A placer already handed out is not
     * swapped if the experiment value later changes.
     */
    @Named(COMMENTS_ADS)
    @Provides
    @CommentsScope
    fun provideNativeAdsPlacer(
        garlaVelNativeAdsPlacer: Lazy<GarlaVelNativeAdsPlacer<Comment>>,
        nativeAdsInCommentsExperimentCriterion: NativeAdsInCommentsExperimentCriterion
    ): NativeAdsPlacer<Comment> {
        if (!nativeAdsInCommentsExperimentCriterion.isNativeAdsInCommentsEnabled()) {
            return FakeNativeAdsPlacer()
        } else {
            return garlaVelNativeAdsPlacer.get()
        }
    }

    /**
     * Unqualified settings consumed by the comments chain. Replies receive
     * RepliesAdsPlacerSettings from the REPLIES_ADS binding further down.
     */
    @Provides
    @CommentsScope
    fun provideSettingsForComments(
        appExperimentsHelper: GarlaVelAppExperimentsHelper,
        appFeaturesHelper: GarlaVelAppFeaturesHelper
    ): NativeAdsPlacementSettings {
        return CommentsNativeAdsPlacerSettings(appExperimentsHelper, appFeaturesHelper)
    }

    /**
     * Comments and replies both receive this FakeNativeReportListener, one instance per scope.
     */
    @Provides
    @CommentsScope
    fun provideNativeReportListener(): NativeReportListener {
        return FakeNativeReportListener()
    }

    /**
     * Maps the comments experiment onto a mediation type: disabled gives NONE and enabled gives
     * FUN_PUB. It reads the same check as provideNativeAdsPlacer.
     */
    @Provides
    @CommentsScope
    fun provideNativeMediationType(nativeAdsInCommentsExperimentCriterion: NativeAdsInCommentsExperimentCriterion): NativeMediationType {
        return if (!nativeAdsInCommentsExperimentCriterion.isNativeAdsInCommentsEnabled()) {
            NativeMediationType.NONE
        } else {
            NativeMediationType.FUN_PUB
        }
    }

    /**
     * Same mapping, driven by isNativeAdsInRepliesEnabled. The result is what the replies placer
     * receives, so an enabled replies experiment hands it FUN_PUB.
     */
    @Provides
    @Named(REPLIES_ADS)
    @CommentsScope
    fun provideNativeMediationTypeInReplies(nativeAdsInCommentsExperimentCriterion: NativeAdsInCommentsExperimentCriterion): NativeMediationType {
        return if (!nativeAdsInCommentsExperimentCriterion.isNativeAdsInRepliesEnabled()) {
            NativeMediationType.NONE
        } else {
            NativeMediationType.FUN_PUB
        }
    }

    /**
     * Builds the replies placer by hand. It uses the replies-qualified ad factory, settings and
     * mediation type, plus helpers shared with comments. Dagger provides every non-Lazy parameter
     * before the body runs, so the replies NativeAdFactory and the other arguments are created
     * even when replies are disabled; the check only chooses what is returned. The placer gets its
     * own new FakeAdsReplacer rather than the module's AdsReplacer binding.
     */
    @CommentsScope
    @Named(REPLIES_ADS)
    @Provides
    fun provideRepliesNativeAdsPlacer(
        nativeAdsStreamInteractor: NativeAdsStreamInteractor,
        @Named(REPLIES_ADS) nativeAdFactory: NativeAdFactory,
        nativeAdAnalytics: NativeAdAnalytics,
        watchdogNativeAdManager: WatchdogNativeAdManager,
        nativeAdsPositioningHelper: NativeAdsPositioningHelper<Comment>,
        nativeAdModelCreator: NativeAdModelCreator<Comment>,
        nativeAdViewBinder: NativeAdViewBinder,
        @Named(REPLIES_ADS) nativeAdsPlacementSettings: NativeAdsPlacementSettings,
        nativeReportListener: NativeReportListener,
        nativeAdsInCommentsExperimentCriterion: NativeAdsInCommentsExperimentCriterion,
        @Named(REPLIES_ADS) nativeMediationType: NativeMediationType
    ): NativeAdsPlacer<Comment> {
        if (!nativeAdsInCommentsExperimentCriterion.isNativeAdsInRepliesEnabled()) {
            return FakeNativeAdsPlacer()
        } else {
            return GarlaVelRepliesAdsPlacer(
                nativeAdsStreamInteractor,
                nativeAdFactory,
                nativeAdAnalytics,
                watchdogNativeAdManager,
                nativeAdsPositioningHelper,
                nativeAdModelCreator,
                nativeAdViewBinder,
                nativeAdsPlacementSettings,
                nativeReportListener,
                FakeAdsReplacer(),
                nativeMediationType
            )
        }
    }

    /**
     * Scoped AdsReplacer binding, one FakeAdsReplacer per scope, for consumers that inject
     * AdsReplacer. The replies placer above does not use it.
     */
    @CommentsScope
    @Provides
    fun provideNativeAdsReplacer(): AdsReplacer {
        return FakeAdsReplacer()
    }

    /**
     * Qualified so that only the replies placer picks up RepliesAdsPlacerSettings. The unqualified
     * comments settings stay separate.
     */
    @Provides
    @CommentsScope
    @Named(REPLIES_ADS)
    fun provideSettingsForReplies(
        appExperimentsHelper: GarlaVelAppExperimentsHelper,
        appFeaturesHelper: GarlaVelAppFeaturesHelper
    ): NativeAdsPlacementSettings {
        return RepliesAdsPlacerSettings(appExperimentsHelper, appFeaturesHelper)
    }

    /**
     * The manager factory, MiteZa repository and source type are all replies-qualified. The
     * initializer, params provider, analytics and Facebook type manager are shared with comments.
     */
    @Named(REPLIES_ADS)
    @Provides
    @CommentsScope
    fun provideRepliesNativeAdFactory(
        adInitializer: Lazy<Initializer>,
        @Named(REPLIES_ADS) nativeAdManagerFactory: Lazy<NativeAdManagerFactory>,
        nativeAdParamsProvider: NativeAdParamsProvider,
        @Named(REPLIES_ADS) nativeAdMiteZaRepository: Lazy<NativeAdMiteZaRepository>,
        @Named(REPLIES_ADS) nativeAdSourceType: NativeAdSourceType,
        maxNativeWaterfallAnalytics: MaxNativeWaterfallAnalytics,
        facebookNativeAdTypeManager: Lazy<FacebookNativeAdTypeManager>
    ): NativeAdFactory {
        return createNativeAdFactory(
            adInitializer, nativeAdManagerFactory, nativeAdParamsProvider, nativeAdMiteZaRepository,
            nativeAdSourceType, maxNativeWaterfallAnalytics, facebookNativeAdTypeManager
        )
    }

    /**
     * Exposes the injected DefaultNativeAdManagerFactory under the interface for comments. Replies
     * need a separately constructed instance so that theirs wraps the replies controller.
     */
    @Provides
    @CommentsScope
    fun provideNativeAdManagerFactory(defaultFactory: DefaultNativeAdManagerFactory): NativeAdManagerFactory {
        return defaultFactory
    }

    /**
     * Constructs a new DefaultNativeAdManagerFactory around the replies-qualified in-house
     * controller. The controller is passed as Lazy, so the controller, its bid storage and its
     * waterfall graph are not built until get() is called on it. Scoped, so one instance exists
     * per scope.
     */
    @Provides
    @Named(REPLIES_ADS)
    @CommentsScope
    fun provideNativeAdRepliesManagerFactory(
        @Named(REPLIES_ADS)
        inHouseProvider: Lazy<INativeInHouseBrareRoLoaderController>
    ): NativeAdManagerFactory {
        return DefaultNativeAdManagerFactory(inHouseProvider)
    }

    /**
     * Unscoped alias. The header-bidding and in-house interfaces share one instance only if the
     * unqualified NativeBrareRoControllerV3 binding is itself scoped.
     */
    @Provides
    fun provideNativeBrareRoController(nativeBrareRoControllerV3: NativeBrareRoControllerV3): INativeBrareRoLoaderController {
        return nativeBrareRoControllerV3
    }

    @Provides
    fun provideNativeInHouseBrareRoController(nativeBrareRoControllerV3: NativeBrareRoControllerV3): INativeInHouseBrareRoLoaderController {
        return nativeBrareRoControllerV3
    }

    /**
     * Both replies aliases depend on provideNativeRepliesBrareRoController, which is unscoped.
     * Every request through either interface therefore calls it again and gets a new
     * NativeBrareRoControllerV3, so the replies header-bidding and in-house views never share one
     * controller instance.
     */
    @Provides
    @Named(REPLIES_ADS)
    fun provideRepliesNativeBrareRoController(
        @Named(REPLIES_ADS) nativeBrareRoControllerV3: NativeBrareRoControllerV3
    ): INativeBrareRoLoaderController {
        return nativeBrareRoControllerV3
    }

    @Provides
    @Named(REPLIES_ADS)
    fun provideRepliesNativeInHouseBrareRoController(
        @Named(REPLIES_ADS) nativeBrareRoControllerV3: NativeBrareRoControllerV3
    ): INativeInHouseBrareRoLoaderController {
        return nativeBrareRoControllerV3
    }

    /**
     * Assembles the replies controller from replies-qualified source type, bid storage, features
     * listener and waterfall pieces. The user data provider, the logger named
     * "native_header_bidding_logger" and the analytics listener are shared with comments. The
     * waterfall repository and factory arrive as Lazy and are only built if the controller calls
     * get(). Note that the constructor takes them before the features listener, unlike this
     * parameter list.
     */
    @Provides
    @Named(REPLIES_ADS)
    fun provideNativeRepliesBrareRoController(
        userDataProvider: IUserDataProvider,
        @Named("native_header_bidding_logger") brareRoLogger: IBrareRoLogger,
        @Named(REPLIES_ADS) nativeAdSourceType: NativeAdSourceType,
        @Named(REPLIES_ADS) bidsStorage: NativeBidsStorage,
        @Named(REPLIES_ADS) featuresListener: NativeBrareRoFeaturesListenerV3,
        nativeBrareRoAnalyticsListener: NativeBrareRoAnalyticsListener,
        @Named(REPLIES_ADS) inHouseWaterfallRepository: Lazy<InHouseWaterfallRepository>,
        @Named(REPLIES_ADS) inHouseNativeWaterfallFactory: Lazy<InHouseNativeWaterfallFactory>
    ): NativeBrareRoControllerV3 {
        return NativeBrareRoControllerV3(
            userDataProvider,
            brareRoLogger,
            nativeAdSourceType,
            bidsStorage,
            inHouseWaterfallRepository,
            inHouseNativeWaterfallFactory,
            featuresListener,
            nativeBrareRoAnalyticsListener
        )
    }

    /**
     * Unqualified features listener for the comments chain. Its only difference from the replies
     * provider below is the injected source type. Unscoped, so each consumer gets a new instance.
     * regionManager is passed by name and stays Lazy.
     */
    @Provides
    fun provideNativeBrareRoFeaturesListener(
        context: Context,
        @Features featuresManager: AppSettingsManagerFacade,
        adsTestModeManager: AdsTestModeManager,
        nativeAdSourceType: NativeAdSourceType,
        adInnerEventsTracker: AdInnerEventsTracker,
        priceMapper: PriceMapper,
        appExperimentsHelper: GarlaVelAppExperimentsHelper,
        nativeConfigMapper: NativeConfigMapper,
        vastConfigMapper: VastConfigMapper,
        facebookConfigMapper: FacebookConfigMapper,
        biddingExperimentHelper: BiddingExperimentHelper,
        regionManager: Lazy<RegionManager>
    ): NativeBrareRoFeaturesListenerV3 {
        return NativeBrareRoFeaturesListenerV3(
            context, featuresManager, adsTestModeManager, nativeAdSourceType, adInnerEventsTracker, priceMapper,
            appExperimentsHelper,
            nativeConfigMapper,
            vastConfigMapper,
            facebookConfigMapper,
            biddingExperimentHelper,
            regionManager = regionManager
        )
    }

    /**
     * Mirror of the comments listener, built with the replies source type. The two providers must
     * be kept argument-for-argument in step, or the chains will be configured differently.
     */
    @Provides
    @Named(REPLIES_ADS)
    fun provideNativeBrareRoFeaturesListenerV3(
        context: Context,
        @Features featuresManager: AppSettingsManagerFacade,
        adsTestModeManager: AdsTestModeManager,
        @Named(REPLIES_ADS) nativeAdSourceType: NativeAdSourceType,
        adInnerEventsTracker: AdInnerEventsTracker,
        priceMapper: PriceMapper,
        appExperimentsHelper: GarlaVelAppExperimentsHelper,
        nativeConfigMapper: NativeConfigMapper,
        vastConfigMapper: VastConfigMapper,
        facebookConfigMapper: FacebookConfigMapper,
        biddingExperimentHelper: BiddingExperimentHelper,
        regionManager: Lazy<RegionManager>
    ): NativeBrareRoFeaturesListenerV3 =
        NativeBrareRoFeaturesListenerV3(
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
            regionManager = regionManager
        )

    /**
     * Binds the comments floor interface to InHouseNativeCommentsBidFloorProvider. The replies
     * binding further down returns the same class, so replies floors also come from the comments
     * floor provider.
     */
    @Provides
    fun provideInHouseBidFloorProvider(bidFloorProvider: InHouseNativeCommentsBidFloorProvider): InHouseBidFloorProvider {
        return bidFloorProvider
    }

    /**
     * Rebinds the storage named "CommentsBids" as the unqualified NativeBidsStorage. The next
     * method rebinds "RepliesBids" under REPLIES_ADS, so each controller reads bids from its own
     * named storage binding.
     */
    @Provides
    fun provideNativeAdBrareRoStorage(
        @Named("CommentsBids") bidsStorage: NativeBidsStorage
    ): NativeBidsStorage {
        return bidsStorage
    }

    @Named(REPLIES_ADS)
    @Provides
    fun provideRepliesNativeAdBrareRoStorage(
        @Named("RepliesBids") bidsStorage: NativeBidsStorage
    ): NativeBidsStorage {
        return bidsStorage
    }

    /**
     * Replies waterfall factory, unscoped, so each request builds new mappers. It is injected as
     * Lazy by the replies controller, so nothing here runs until that controller asks for it.
     */
    @Named(REPLIES_ADS)
    @Provides
    fun provideRepliesInHouseNativeWaterfallFactory(
        userDataProvider: IUserDataProvider,
        @Named(REPLIES_ADS) nativeAdSourceType: NativeAdSourceType,
        @Named(REPLIES_ADS) bidFloorProvider: InHouseBidFloorProvider,
        @Named(REPLIES_ADS) applovinEntryProvider: ApplovinEntryProvider,
        adTypeMapper: NativeAdTypeMapper,
        adapterNameMapper: NativeAdapterNameMapper,
        testModeExtrasProvider: TestModeExtrasProvider,
        maxInCommentsConfig: MaxInCommentsConfig,
        fullScreenNativeConfig: FullscreenNativeConfigProvider
    ): InHouseNativeWaterfallFactory {
        // Built before the branch because both outcomes use it. It takes the replies source type
        // and the replies bid floor, whereas the comments waterfall factory injects an unqualified
        // NativeAdKeywordsMapper.
        val adsKeywordsMapper = NativeAdKeywordsMapper(
            userDataProvider,
            nativeAdSourceType,
            bidFloorProvider,
            testModeExtrasProvider,
            fullScreenNativeConfig
        )
        // With isMaxMediationEnabled true, the factory gets a FakeNativeWaterfallDtoMapper and
        // NativeWaterfallDtoMapper is never constructed. With false, the real DTO mapper is built
        // with the replies source type. Either way the keywords mapper, entry provider and
        // "AdsTagGeneral" tag are identical.
        return if (maxInCommentsConfig.isMaxMediationEnabled) {
            InHouseNativeWaterfallFactory(
                adsKeywordsMapper,
                FakeNativeWaterfallDtoMapper(),
                applovinEntryProvider,
                "AdsTagGeneral"
            )
        } else {
            val waterfallDtoMapper = NativeWaterfallDtoMapper(
                userDataProvider,
                nativeAdSourceType,
                adTypeMapper,
                adapterNameMapper,
                fullScreenNativeConfig
            )
            InHouseNativeWaterfallFactory(
                adsKeywordsMapper,
                waterfallDtoMapper,
                applovinEntryProvider,
                "AdsTagGeneral"
            )
        }
    }

    /**
     * Built from the same InHouseNativeCommentsWaterfallStringProvider type as the comments
     * repository, with a new InHouseWaterfallRepositoryImpl on every call.
     */
    @Named(REPLIES_ADS)
    @Provides
    fun provideRepliesInHouseWaterfallRepository(waterfallStringProvider: InHouseNativeCommentsWaterfallStringProvider): InHouseWaterfallRepository {
        return InHouseWaterfallRepositoryImpl(waterfallStringProvider)
    }

    @Named(REPLIES_ADS)
    @Provides
    fun provideRepliesInHouseBidFloorProvider(bidFloorProvider: InHouseNativeCommentsBidFloorProvider): InHouseBidFloorProvider {
        return bidFloorProvider
    }

    /**
     * Chooses one of three replies entry providers. If MAX mediation is on, it builds a mediation
     * entry keyed by MaxInCommentsConfig with type ApplovinMediationReplies. If MAX is off and the
     * V2 flag isMaxEntryEnabled is true, it builds an in-house entry keyed by the V2 settings with
     * type InHouseNativeReplies. If both are off, it returns FakeApplovinEntryProvider. The floor
     * providers are Lazy, so only the one used by the chosen branch is created.
     */
    @Named(REPLIES_ADS)
    @Provides
    fun provideRepliesApplovinWaterfallEntryProvider(
        applovinNativeMediationCommentsBidFloorProvider: Lazy<ApplovinNativeMediationCommentsBidFloorProvider>,
        maxInCommentsConfig: MaxInCommentsConfig,
        appExperimentsHelper: GarlaVelAppExperimentsHelper,
        inHouseBidFloorProvider: Lazy<InHouseNativeCommentsBidFloorProvider>,
        userDataProvider: Lazy<IUserDataProvider>,
        @Named(REPLIES_ADS) nativeAdSourceType: NativeAdSourceType,
        adsTestModeManager: Lazy<AdsTestModeManager>
    ): ApplovinEntryProvider {
        return if (maxInCommentsConfig.isMaxMediationEnabled) {
            createApplovinNativeEntryProvider(
                bidFloorProvider = applovinNativeMediationCommentsBidFloorProvider,
                maxInCommentsConfig = maxInCommentsConfig,
                userDataProvider = userDataProvider,
                nativeAdSourceType = nativeAdSourceType,
                testModeMopubManager = adsTestModeManager.get() ,
                nativeAdType = NativeAdType.ApplovinMediationReplies
            )
        } else {
            // The key and ad unit come from nativeCommentsInHouseWaterfallV2, the same settings
            // the comments provider reads. Only nativeAdType and the source type distinguish the
            // replies entry here.
            if (appExperimentsHelper.nativeCommentsInHouseWaterfallV2.isMaxEntryEnabled) {
                ApplovinEntryNativeProvider(
                    inHouseBidFloorProvider = inHouseBidFloorProvider.get(),
                    userDataProvider = userDataProvider.get(),
                    adapterName = "co.milavia.bricks.ads.miteza.nativead.ApplovinNativeAd",
                    applovinSdkKey = appExperimentsHelper.nativeCommentsInHouseWaterfallV2.applovinSdkKey,
                    applovinAdUnit = appExperimentsHelper.nativeCommentsInHouseWaterfallV2.applovinAdUnit,
                    nativeAdType = NativeAdType.InHouseNativeReplies,
                    testModeExtrasProvider = adsTestModeManager.get() as TestModeExtrasProvider,
                    nativeAdSourceType = nativeAdSourceType
                )
            } else {
                FakeApplovinEntryProvider()
            }
        }
    }

    /**
     * Called only by the comments factory. The caller chooses fendaRixParams, while
     * createNativeAdFactory fixes it to NONE. Overriding this helper in a subclass therefore
     * changes the comments factory alone.
     */
    protected open fun createNativeAdFactoryWithCacheParams(
        adInitializer: Lazy<Initializer>,
        nativeAdManagerFactory: Lazy<NativeAdManagerFactory>,
        nativeAdParamsProvider: NativeAdParamsProvider,
        nativeAdMiteZaRepository: Lazy<NativeAdMiteZaRepository>,
        nativeAdSourceType: NativeAdSourceType,
        maxNativeWaterfallAnalytics: MaxNativeWaterfallAnalytics,
        facebookNativeAdTypeManager: Lazy<FacebookNativeAdTypeManager>,
        fendaRixParams: FendaRixParams
    ): NativeAdFactory {
        return NativeAdFactory(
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
     * Called only by provideRepliesNativeAdFactory, so a subclass override here affects only the
     * replies factory.
     */
    protected open fun createNativeAdFactory(
        adInitializer: Lazy<Initializer>,
        nativeAdManagerFactory: Lazy<NativeAdManagerFactory>,
        nativeAdParamsProvider: NativeAdParamsProvider,
        nativeAdMiteZaRepository: Lazy<NativeAdMiteZaRepository>,
        nativeAdSourceType: NativeAdSourceType,
        maxNativeWaterfallAnalytics: MaxNativeWaterfallAnalytics,
        facebookNativeAdTypeManager: Lazy<FacebookNativeAdTypeManager>
    ): NativeAdFactory {
        return NativeAdFactory(
            adInitializer,
            nativeAdManagerFactory,
            nativeAdParamsProvider,
            nativeAdMiteZaRepository,
            nativeAdSourceType,
            maxNativeWaterfallAnalytics,
            facebookNativeAdTypeManager,
            FendaRixParams.NONE
        )
    }

    /**
     * Scoped comments waterfall factory. The DTO mapper is Lazy and only resolved in the else
     * branch, so NativeWaterfallDtoMapper is constructed only when MAX mediation is off. The
     * unqualified ApplovinEntryProvider it receives comes from
     * provideApplovinWaterfallEntryProvider.
     */
    @Provides
    @CommentsScope
    fun provideNativeWaterfallFactory(
        nativeAdKeywordsMapper: NativeAdKeywordsMapper,
        nativeWaterfallDtoMapper: Lazy<NativeWaterfallDtoMapper>,
        applovinEntryProvider: ApplovinEntryProvider,
        maxInCommentsConfig: MaxInCommentsConfig
    ): InHouseNativeWaterfallFactory {
        return if (maxInCommentsConfig.isMaxMediationEnabled) {
            InHouseNativeWaterfallFactory(
                nativeAdKeywordsMapper,
                FakeNativeWaterfallDtoMapper(),
                applovinEntryProvider,
                "AdsTagGeneral"
            )
        } else {
            InHouseNativeWaterfallFactory(
                nativeAdKeywordsMapper,
                nativeWaterfallDtoMapper.get(),
                applovinEntryProvider,
                "AdsTagGeneral"
            )
        }
    }

    /**
     * Unscoped, so each consumer of the unqualified repository gets a new
     * InHouseWaterfallRepositoryImpl.
     */
    @Provides
    fun provideInHouseWaterfallRepository(waterfallStringProvider: InHouseNativeCommentsWaterfallStringProvider): InHouseWaterfallRepository {
        return InHouseWaterfallRepositoryImpl(waterfallStringProvider)
    }

    /**
     * Comments counterpart of the replies entry provider. Here even the source type is Lazy and is
     * resolved only inside a branch that uses it, so the FakeApplovinEntryProvider path creates
     * none of the Lazy dependencies. Example: MAX off and isMaxEntryEnabled true produces an
     * ApplovinEntryNativeProvider typed InHouseNativeComments. It takes the V2 key and unit and
     * its floor from InHouseNativeCommentsBidFloorProvider.
     */
    @Provides
    fun provideApplovinWaterfallEntryProvider(
        appExperimentsHelper: GarlaVelAppExperimentsHelper,
        inHouseBidFloorProvider: Lazy<InHouseNativeCommentsBidFloorProvider>,
        applovinNativeMediationCommentsBidFloorProvider: Lazy<ApplovinNativeMediationCommentsBidFloorProvider>,
        userDataProvider: Lazy<IUserDataProvider>,
        nativeAdSourceType: Lazy<NativeAdSourceType>,
        maxInCommentsConfig: MaxInCommentsConfig,
        adsTestModeManager: Lazy<AdsTestModeManager>
    ): ApplovinEntryProvider {
        return if (maxInCommentsConfig.isMaxMediationEnabled) {
            createApplovinNativeEntryProvider(
                bidFloorProvider = applovinNativeMediationCommentsBidFloorProvider,
                maxInCommentsConfig = maxInCommentsConfig,
                userDataProvider = userDataProvider,
                nativeAdSourceType = nativeAdSourceType.get(),
                testModeMopubManager = adsTestModeManager.get(),
                nativeAdType = NativeAdType.ApplovinMediationComments
            )
        } else {
            if (appExperimentsHelper.nativeCommentsInHouseWaterfallV2.isMaxEntryEnabled) {
                ApplovinEntryNativeProvider(
                    inHouseBidFloorProvider = inHouseBidFloorProvider.get(),
                    userDataProvider = userDataProvider.get(),
                    adapterName = "co.milavia.bricks.ads.miteza.nativead.ApplovinNativeAd",
                    applovinSdkKey = appExperimentsHelper.nativeCommentsInHouseWaterfallV2.applovinSdkKey,
                    applovinAdUnit = appExperimentsHelper.nativeCommentsInHouseWaterfallV2.applovinAdUnit,
                    nativeAdType = NativeAdType.InHouseNativeComments,
                    testModeExtrasProvider = adsTestModeManager.get() as TestModeExtrasProvider,
                    nativeAdSourceType = nativeAdSourceType.get()
                )
            } else {
                FakeApplovinEntryProvider()
            }
        }
    }

    /**
     * Shared by the comments and replies MAX branches, which differ only in source type and ad
     * type. It names the mediation ad class and passes tiernameCompleted = false, unlike the in-house
     * V2 entry built inline.
     */
    private fun createApplovinNativeEntryProvider(
        bidFloorProvider: Lazy<ApplovinNativeMediationCommentsBidFloorProvider>,
        maxInCommentsConfig: MaxInCommentsConfig,
        userDataProvider: Lazy<IUserDataProvider>,
        nativeAdSourceType: NativeAdSourceType,
        testModeMopubManager: AdsTestModeManager,
        nativeAdType: NativeAdType
    ) =
        ApplovinEntryNativeProvider(
            inHouseBidFloorProvider = bidFloorProvider.get(),
            userDataProvider = userDataProvider.get(),
            adapterName = "co.milavia.bricks.ads.miteza.nativead.ApplovinNativeMediationAd",
            applovinSdkKey = maxInCommentsConfig.sdkKey,
            applovinAdUnit = maxInCommentsConfig.adUnit,
            testModeExtrasProvider = testModeMopubManager,
            nativeAdType = nativeAdType,
            nativeAdSourceType = nativeAdSourceType,
            tiernameCompleted = false
        )

}
