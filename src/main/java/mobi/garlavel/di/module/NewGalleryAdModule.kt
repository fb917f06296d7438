/*
 * Dagger module that wires the native ad pipeline for the new gallery, one instance per
 * GalleryScope component. Most provide methods read flags from MaxNativeAdsCriterion,
 * VerticalFeedCriterion, HorizontalFeedCriterion, InHouseNativeCriterion or
 * GarlaVelAppExperimentsHelper once, when the scope builds the binding, and then pick a real
 * implementation or a Fake one. Candidates arrive as dagger.Lazy and only the chosen branch calls
 * get(), so the other implementations are never built. Where several bindings test the same flag,
 * MAX native mediation is checked first, then the vertical feed, then the default in-house path.
 * The open helpers selectNativeAdsPlacer and createNativeAdFactory let a subclass change how the
 * placer and the ad factory are built.
 */
package mobi.garlavel.di.module

import android.content.Context

import co.`milavia`.bricks.ads.IUserDataProvider
import co.`milavia`.bricks.ads.brarero.controllers.INativeBrareRoLoaderController
import co.`milavia`.bricks.ads.brarero.controllers.INativeInHouseBrareRoLoaderController
import co.`milavia`.bricks.ads.brarero.price.PriceMapper
import co.`milavia`.bricks.ads.brarero.storage.NativeBidsStorage
import co.`milavia`.bricks.ads.in_house_mediation.InHouseBidFloorProvider
import co.`milavia`.bricks.ads.in_house_mediation.waterfall.ApplovinEntryProvider
import co.`milavia`.bricks.ads.in_house_mediation.waterfall.InHouseWaterfallRepository
import co.`milavia`.bricks.ads.in_house_native.waterfall.FakeNativeWaterfallDtoMapper
import co.`milavia`.bricks.ads.in_house_native.waterfall.INativeWaterfallDtoMapper
import co.`milavia`.bricks.ads.in_house_native.waterfall.InHouseNativeWaterfallFactory
import co.`milavia`.bricks.ads.in_house_native.waterfall.NativeAdKeywordsMapper
import co.`milavia`.bricks.ads.in_house_native.waterfall.NativeWaterfallDtoMapper
import co.`milavia`.bricks.ads.native_ad.DefaultNativeAdManagerFactory
import co.`milavia`.bricks.ads.native_ad.NativeAdManagerFactory
import co.`milavia`.bricks.rx.Initializer

import com.common.interfaces.NativeAdNewGallerySourceType
import com.common.interfaces.NativeAdSourceType
import com.common.interfaces.NativeAdType
import com.miteza.native_ad.NativeAdMiteZaRepository
import com.miteza.native_ad.FendaRixParams

import dagger.Lazy
import dagger.Module
import dagger.Provides

import javax.inject.Named

import mobi.garlavel.ads.NativeAdFactory
import mobi.garlavel.ads.fullscreen.FullScreenNativeConfig
import mobi.garlavel.ads.brarero.engine_v3.NativeBrareRoControllerV3
import mobi.garlavel.ads.brarero.engine_v3.NativeBrareRoFeaturesListenerV3
import mobi.garlavel.ads.brarero.engine_v3.configs.mapper.FacebookConfigMapper
import mobi.garlavel.ads.brarero.engine_v3.configs.mapper.NativeConfigMapper
import mobi.garlavel.ads.brarero.engine_v3.configs.mapper.VastConfigMapper
import mobi.garlavel.ads.ids.NativeAdParamsProvider
import mobi.garlavel.ads.in_house_mediation.banner.ApplovinNativeMediationBidFloorProvider
import mobi.garlavel.ads.in_house_mediation.native_ad.InHouseNativeBidFloorProvider
import mobi.garlavel.ads.in_house_mediation.native_ad.InHouseNativeVerticalFeedBidFloorProvider
import mobi.garlavel.ads.in_house_mediation.waterfall.impl.ApplovinEntryNativeProvider
import mobi.garlavel.ads.in_house_mediation.waterfall.impl.FakeApplovinEntryProvider
import mobi.garlavel.ads.in_house_mediation.waterfall.impl.InHouseNativeWaterfallStringProvider
import mobi.garlavel.ads.in_house_mediation.waterfall.impl.InHouseNativeWaterfallVerticalFeedStringProvider
import mobi.garlavel.ads.in_house_mediation.waterfall.impl.InHouseWaterfallRepositoryImpl
import mobi.garlavel.ads.max.nativeads.MaxNativeAdsCriterion
import mobi.garlavel.ads.report.NativeAdReportWatcher
import mobi.garlavel.ads.report.NativeReportListener
import mobi.garlavel.ads.fendarix.AdsFendaRixManager
import mobi.garlavel.analytics.inner.monetization.AdInnerEventsTracker
import mobi.garlavel.app.ab.ads.BiddingExperimentHelper
import mobi.garlavel.app.inHouseNative.InHouseNativeCriterion
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.app.settings.di.annotations.Features
import mobi.garlavel.app.settings.facade.AppSettingsManagerFacade
import mobi.garlavel.comments.nativeads.NativeMediationType
import mobi.garlavel.comments.nativeads.creators.NativeAdGalleryModelCreator
import mobi.garlavel.comments.nativeads.creators.NativeAdModelCreator
import mobi.garlavel.comments.nativeads.nativeplacer.AdsReplacer
import mobi.garlavel.comments.nativeads.nativeplacer.FakeAdsReplacer
import mobi.garlavel.comments.nativeads.nativeplacer.FakeNativeAdsPlacer
import mobi.garlavel.comments.nativeads.nativeplacer.HorizontalFeedAdsReplacer
import mobi.garlavel.comments.nativeads.nativeplacer.HorizontalFeedPlacerSettings
import mobi.garlavel.comments.nativeads.nativeplacer.GarlaVelNativeAdsPlacer
import mobi.garlavel.comments.nativeads.nativeplacer.NativeAdsPlacementSettings
import mobi.garlavel.comments.nativeads.nativeplacer.NativeAdsPlacer
import mobi.garlavel.comments.nativeads.nativeplacer.VerticalFeedPlacerSettings
import mobi.garlavel.debugpanel.ads.AdsTestModeManager
import mobi.garlavel.debugpanel.ads.FacebookNativeAdTypeManager
import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.gallery.adapter.data.GalleryAdapterItem
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion
import mobi.garlavel.gallery_new.ab.HorizontalFeedCriterion
import mobi.garlavel.international.manager.RegionManager
import mobi.garlavel.main.ad.MaxNativeWaterfallAnalytics

@Module
open class NewGalleryAdModule {

    /**
     * Shared builder for NativeBrareRoFeaturesListenerV3. supportedAdsNetwork has a default, so
     * callers that pass later arguments by name may leave it out and get an empty list.
     */
    private fun createNativeBrareRoFeaturesListener(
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
            supportedAdsNetwork: List<String> = emptyList(),
            isMaxMediationEnabled: Boolean,
            regionManager: Lazy<RegionManager>
    ): NativeBrareRoFeaturesListenerV3 {
        // Arguments are positional, so their order must match the NativeBrareRoFeaturesListenerV3
        // constructor; swapping two parameters of the same type would still compile.
        return NativeBrareRoFeaturesListenerV3(context, featuresManager, adsTestModeManager, nativeAdSourceType, adInnerEventsTracker,
                priceMapper, appExperimentsHelper, nativeConfigMapper, vastConfigMapper, facebookConfigMapper, biddingExperimentHelper,
                supportedAdsNetwork, isMaxMediationEnabled, regionManager)
    }

    /**
     * Builds the waterfall entry used when MAX native mediation is on. userDataProvider is
     * resolved here, so IUserDataProvider is created only on this path.
     */
    private fun createApplovinNativeEntryProvider(
            bidFloorProvider: InHouseBidFloorProvider,
            sdkKey: String,
            adUnit: String,
            userDataProvider: Lazy<IUserDataProvider>,
            nativeAdSourceType: NativeAdSourceType,
            testModeManager: AdsTestModeManager,
            fullScreenNativeConfig: FullScreenNativeConfig
    ): ApplovinEntryNativeProvider {
        // The class-name string, the NativeAdType.ApplovinMediation type and the false flag are
        // what tell this entry apart from the in-house entries built in
        // provideApplovinWaterfallEntryProvider. Those entries pass one fewer argument.
        return ApplovinEntryNativeProvider(
                bidFloorProvider,
                userDataProvider.get(),
                "co.milavia.bricks.ads.miteza.nativead.ApplovinNativeMediationAd",
                sdkKey,
                adUnit,
                NativeAdType.ApplovinMediation,
                testModeManager,
                nativeAdSourceType,
                false,
                fullScreenNativeConfig.isAspectRatioEnabled()
        )
    }

    /**
     * Picks one of three bid floor providers and returns it as a single scoped
     * InHouseBidFloorProvider.
     */
    @Provides
    @GalleryScope
    fun provideBidFloorProvider(
            verticalFeedCriterion: VerticalFeedCriterion,
            bidFloorProvider: Lazy<InHouseNativeBidFloorProvider>,
            applovinFloorProvider: Lazy<ApplovinNativeMediationBidFloorProvider>,
            maxMediationCriterion: MaxNativeAdsCriterion,
            verticalFeedBidFloorProvider: Lazy<InHouseNativeVerticalFeedBidFloorProvider>
    ): InHouseBidFloorProvider {
        // MAX takes priority over the vertical feed. For example, with isMaxNativeEnabled true and
        // isVerticalFeedEnabled true, the Applovin floor provider is chosen.
        val inHouseBidFloorProvider = if (maxMediationCriterion.isMaxNativeEnabled) {
            // Lazy has an invariant type parameter, so each branch is cast to
            // Lazy<InHouseBidFloorProvider> to give the if-expression one type.
            applovinFloorProvider as Lazy<InHouseBidFloorProvider>
        } else {
            if (verticalFeedCriterion.isVerticalFeedEnabled) {
                verticalFeedBidFloorProvider as Lazy<InHouseBidFloorProvider>
            } else {
                bidFloorProvider as Lazy<InHouseBidFloorProvider>
            }
        }
        // get() runs only on the selected Lazy, so the two floor providers that were not chosen
        // are never constructed.
        return inHouseBidFloorProvider.get()
    }

    /**
     * Returns a new gallery model creator; GalleryScope keeps one per gallery component.
     */
    @Provides
    @GalleryScope
    fun provideCreator(): NativeAdModelCreator<GalleryAdapterItem> = NativeAdGalleryModelCreator()

    /**
     * The waterfall repository reads its configuration from one of two string providers, chosen by
     * the vertical feed flag.
     */
    @Provides
    @GalleryScope
    fun provideInHouseWaterfallRepository(
            verticalFeedCriterion: VerticalFeedCriterion,
            waterfallVerticalFeedStringProvider: Lazy<InHouseNativeWaterfallVerticalFeedStringProvider>,
            waterfallStringProvider: Lazy<InHouseNativeWaterfallStringProvider>
    ): InHouseWaterfallRepository {
        // Only the chosen provider is resolved, so the other one is never created when the feed
        // mode does not need it.
        val stringProvider =
                if (verticalFeedCriterion.isVerticalFeedEnabled) {
                    waterfallVerticalFeedStringProvider.get()
                } else {
                    waterfallStringProvider.get()
                }
        return InHouseWaterfallRepositoryImpl(stringProvider)
    }

    /**
     * Picks how the Applovin (MAX) entry is added to the in-house waterfall. The result is
     * injected into provideNativeWaterfallFactory.
     */
    @Provides
    @GalleryScope
    fun provideApplovinWaterfallEntryProvider(
            appExperimentsHelper: GarlaVelAppExperimentsHelper,
            verticalFeedCriterion: VerticalFeedCriterion,
            inHouseBidFloorProvider: Lazy<InHouseNativeBidFloorProvider>,
            applovinBidFloorProvider: Lazy<ApplovinNativeMediationBidFloorProvider>,
            inHouseBidFloorVerticalFeedProvider: Lazy<InHouseNativeVerticalFeedBidFloorProvider>,
            userDataProvider: Lazy<IUserDataProvider>,
            inHouseNativeCriterion: InHouseNativeCriterion,
            nativeAdSourceType: NativeAdSourceType,
            maxNativeAdsCriterion: MaxNativeAdsCriterion,
            adsTestModeManager: AdsTestModeManager,
            fullScreenNativeConfig: FullScreenNativeConfig
    ): ApplovinEntryProvider {
        // Branches are tested in order and the first match wins. For example, with MAX off, the
        // vertical feed on, the vertical V2 isMaxEntryEnabled false and the plain V2
        // isMaxEntryEnabled true, the third branch runs. It uses InHouseNativeBidFloorProvider and
        // the non-vertical SDK key, while provideBidFloorProvider would supply the vertical floor
        // provider in that same case.
        return when {
            // MAX mode takes its SDK key and ad unit from MaxNativeAdsCriterion, not from the
            // experiment helper.
            maxNativeAdsCriterion.isMaxNativeEnabled -> {
                createApplovinNativeEntryProvider(
                        applovinBidFloorProvider.get(),
                        maxNativeAdsCriterion.sdkKey,
                        maxNativeAdsCriterion.adUnit,
                        userDataProvider,
                        nativeAdSourceType,
                        adsTestModeManager,
                        fullScreenNativeConfig
                )
            }
            // The vertical-feed V2 experiment is read only when the vertical feed is enabled, and
            // it supplies both the SDK key and the vertical floor provider.
            verticalFeedCriterion.isVerticalFeedEnabled && appExperimentsHelper.nativeInHouseWaterfallVerticalFeedV2.isMaxEntryEnabled -> {
                ApplovinEntryNativeProvider(
                        inHouseBidFloorVerticalFeedProvider.get(),
                        userDataProvider.get(),
                        "co.milavia.bricks.ads.miteza.nativead.ApplovinNativeAd",
                        appExperimentsHelper.nativeInHouseWaterfallVerticalFeedV2.applovinSdkKey,
                        inHouseNativeCriterion.getInhouseNativeMaxUnit(),
                        NativeAdType.InHouseNative,
                        adsTestModeManager,
                        nativeAdSourceType,
                        fullScreenNativeConfig.isAspectRatioEnabled()
                )
            }
            // The in-house entry takes its ad unit from InHouseNativeCriterion in both the
            // vertical and the non-vertical branch; only the SDK key and the floor provider
            // differ.
            appExperimentsHelper.nativeInHouseWaterfallV2.isMaxEntryEnabled -> {
                ApplovinEntryNativeProvider(
                        inHouseBidFloorProvider.get(),
                        userDataProvider.get(),
                        "co.milavia.bricks.ads.miteza.nativead.ApplovinNativeAd",
                        appExperimentsHelper.nativeInHouseWaterfallV2.applovinSdkKey,
                        inHouseNativeCriterion.getInhouseNativeMaxUnit(),
                        NativeAdType.InHouseNative,
                        adsTestModeManager,
                        nativeAdSourceType,
                        fullScreenNativeConfig.isAspectRatioEnabled()
                )
            }
            else -> FakeApplovinEntryProvider()
        }
    }

    /**
     * Builds the waterfall factory around the keyword mapper, the Applovin entry provider and a
     * DTO mapper chosen by the MAX flag.
     */
    @Provides
    @GalleryScope
    fun provideNativeWaterfallFactory(
            nativeAdKeywordsMapper: NativeAdKeywordsMapper,
            nativeWaterfallDtoMapper: Lazy<NativeWaterfallDtoMapper>,
            applovinEntryProvider: ApplovinEntryProvider,
            maxMediationCriterion: MaxNativeAdsCriterion
    ): InHouseNativeWaterfallFactory {
        // This method builds its own FakeNativeWaterfallDtoMapper and does not use the
        // INativeWaterfallDtoMapper binding below. Both check isMaxNativeEnabled in the same way,
        // so they must be kept in step.
        return if (maxMediationCriterion.isMaxNativeEnabled) {
            InHouseNativeWaterfallFactory(
                    nativeAdKeywordsMapper = nativeAdKeywordsMapper,
                    nativeWaterfallDtoMapper = FakeNativeWaterfallDtoMapper(),
                    applovinEntryProvider = applovinEntryProvider,
                    logTag = "AdsTagGeneral"
            )
        } else {
            // Outside MAX mode the real NativeWaterfallDtoMapper is resolved, so it is created
            // only on this path.
            InHouseNativeWaterfallFactory(
                    nativeAdKeywordsMapper = nativeAdKeywordsMapper,
                    nativeWaterfallDtoMapper = nativeWaterfallDtoMapper.get(),
                    applovinEntryProvider = applovinEntryProvider,
                    logTag = "AdsTagGeneral"
            )
        }
    }

    /**
     * Exposes the DTO mapper through its interface, with the same MAX-based choice as the
     * waterfall factory.
     */
    @Provides
    @GalleryScope
    fun provideNativeWaterfallDtoMapper(
            nativeWaterfallDtoMapper: Lazy<NativeWaterfallDtoMapper>,
            maxMediationCriterion: MaxNativeAdsCriterion
    ): INativeWaterfallDtoMapper {
        return if (maxMediationCriterion.isMaxNativeEnabled) {
            FakeNativeWaterfallDtoMapper()
        } else {
            nativeWaterfallDtoMapper.get()
        }
    }

    @Provides
    @GalleryScope
    fun provideNativeMediationType(
            maxNativeAdsCriterion: MaxNativeAdsCriterion
    ): NativeMediationType {
        return if (maxNativeAdsCriterion.isMaxNativeEnabled) {
            NativeMediationType.FUN_PUB
        } else {
            NativeMediationType.FUN_PUB
        }
    }

    @Provides
    fun provideNativeAdBrareRoStorage(@Named("NewGalleryBids") bidsStorage: NativeBidsStorage): NativeBidsStorage = bidsStorage

    /**
     * Fixes the source type for every native ad component in this scope. Several bindings here
     * pass it on, so ads from this graph are tagged as new-gallery ads.
     */
    @Provides
    @GalleryScope
    fun provideNativeAdSourceType(): NativeAdSourceType = NativeAdNewGallerySourceType

    /**
     * The report watcher is bound as the listener, so consumers of NativeReportListener in this
     * scope share the scoped watcher instance that Dagger injects here.
     */
    @Provides
    @GalleryScope
    fun provideNativeReportListener(nativeAdReportWatcher: NativeAdReportWatcher): NativeReportListener = nativeAdReportWatcher

    /**
     * Adapts the injected MaxNativeAdsCriterion into the Boolean the shared builder expects.
     */
    @Provides
    @GalleryScope
    fun provideNativeBrareRoFeaturesListener(context: Context,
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
                                                   maxNativeAdsCriterion: MaxNativeAdsCriterion,
                                                   regionManager: Lazy<RegionManager>
    ): NativeBrareRoFeaturesListenerV3 {

        // supportedAdsNetwork is left at its default empty list. The trailing arguments are
        // therefore passed by name, which lets Kotlin skip the defaulted parameter.
        return createNativeBrareRoFeaturesListener(context, featuresManager, adsTestModeManager, nativeAdSourceType,
                adInnerEventsTracker, priceMapper, appExperimentsHelper, nativeConfigMapper, vastConfigMapper, facebookConfigMapper,
                biddingExperimentHelper, isMaxMediationEnabled = maxNativeAdsCriterion.isMaxNativeEnabled,
                regionManager = regionManager)
    }

    /**
     * Binds the library's default manager factory to the interface. provideNativeAdFactory takes
     * it lazily, so it is created on first use.
     */
    @Provides
    @GalleryScope
    fun provideNativeAdManagerFactory(defaultFactory: DefaultNativeAdManagerFactory): NativeAdManagerFactory =
            defaultFactory

    /**
     * Both header bidding controller interfaces are served by NativeBrareRoControllerV3. The
     * two bindings below must change together.
     */
    @Provides
    @GalleryScope
    fun provideNativeBrareRoController(
            nativeBrareRoControllerV3: NativeBrareRoControllerV3
    ): INativeBrareRoLoaderController = nativeBrareRoControllerV3

    /**
     * Both bindings are scoped and take the same NativeBrareRoControllerV3 parameter. Within one
     * component they therefore refer to whatever single instance Dagger supplies for that type.
     */
    @Provides
    @GalleryScope
    fun provideNativeInHouseBrareRoController(
            nativeBrareRoControllerV3: NativeBrareRoControllerV3
    ): INativeInHouseBrareRoLoaderController = nativeBrareRoControllerV3

    /**
     * fendaRixManager is injected directly, not through Lazy, so it is resolved as soon as the
     * factory binding is built. Its params are then passed on as a value.
     */
    @GalleryScope
    @Provides
    fun provideNativeAdFactory(
            adInitializer: Lazy<Initializer>,
            nativeAdManagerFactory: Lazy<NativeAdManagerFactory>,
            nativeAdParamsProvider: NativeAdParamsProvider,
            nativeAdMiteZaRepository: Lazy<NativeAdMiteZaRepository>,
            nativeAdSourceType: NativeAdSourceType,
            maxNativeWaterfallAnalytics: MaxNativeWaterfallAnalytics,
            facebookNativeAdTypeManager: Lazy<FacebookNativeAdTypeManager>,
            fendaRixManager: AdsFendaRixManager
    ): NativeAdFactory {
        // Only fendaRixParams is read from the smart cache manager, once, when the factory is
        // created in this scope.
        return createNativeAdFactory(adInitializer, nativeAdManagerFactory, nativeAdParamsProvider, nativeAdMiteZaRepository,
                nativeAdSourceType, maxNativeWaterfallAnalytics, facebookNativeAdTypeManager, fendaRixManager.getFendaRixParams())
    }

    /**
     * The swipe-refresh replacer is used only when both the refresh experiment and the horizontal
     * feed are on. For example, with refresh on and the horizontal feed off, FakeAdsReplacer is
     * returned.
     */
    @Provides
    @GalleryScope
    fun provideNativeAdsReplacer(appExperimentsHelper: GarlaVelAppExperimentsHelper,
                                 horizontalFeedCriterion: HorizontalFeedCriterion,
                                 horizontalFeedAdsReplacer: Lazy<HorizontalFeedAdsReplacer>): AdsReplacer {
        // The horizontal replacer is resolved only inside this branch, so it is not constructed in
        // the other configurations.
        return if (appExperimentsHelper.nativeAdsRefreshOnSwipe.isRefreshEnabled && horizontalFeedCriterion.isHorizontalFeedEnabled) {
            horizontalFeedAdsReplacer.get()
        } else {
            FakeAdsReplacer()
        }
    }

    /**
     * Subclasses can override this to change the placer choice; provideNativeAdsPlacer only
     * delegates here.
     */
    protected open fun selectNativeAdsPlacer(
            appExperimentsHelper: GarlaVelAppExperimentsHelper,
            maxNativeAdsCriterion: MaxNativeAdsCriterion,
            inHouseNativeCriterion: InHouseNativeCriterion,
            placer: Lazy<GarlaVelNativeAdsPlacer<GalleryAdapterItem>>
    ): NativeAdsPlacer<GalleryAdapterItem> {
        // The real placer is used when at least one native source is enabled. For example, MAX off
        // with in-house on gives placer.get(), while both off gives FakeNativeAdsPlacer, and the
        // real placer is never built.
        return if (!maxNativeAdsCriterion.isMaxNativeEnabled && !inHouseNativeCriterion.isInHouseNativeEnabled()) {
            FakeNativeAdsPlacer()
        } else {
            placer.get()
        }
    }

    /**
     * Passes its arguments straight to the NativeAdFactory constructor in the same order. The Lazy
     * dependencies are not resolved here, so NativeAdFactory decides when each is created.
     */
    protected open fun createNativeAdFactory(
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

    @Provides
    @GalleryScope
    fun provideNativeAdsPlacer(appExperimentsHelper: GarlaVelAppExperimentsHelper,
                               maxNativeAdsCriterion: MaxNativeAdsCriterion,
                               inHouseNativeCriterion: InHouseNativeCriterion,
                               placer: Lazy<GarlaVelNativeAdsPlacer<GalleryAdapterItem>>,
                               ): NativeAdsPlacer<GalleryAdapterItem> {
        return selectNativeAdsPlacer(appExperimentsHelper, maxNativeAdsCriterion, inHouseNativeCriterion, placer)
    }

    /**
     * Placement settings depend only on the horizontal feed flag; both settings classes read their
     * values from appExperimentsHelper.
     */
    @Provides
    @GalleryScope
    fun provideNewGalleryPlacerSettings(horizontalFeedCriterion: HorizontalFeedCriterion,
                                        appExperimentsHelper: GarlaVelAppExperimentsHelper): NativeAdsPlacementSettings {
        // VerticalFeedPlacerSettings is chosen whenever the horizontal feed is off, even if
        // VerticalFeedCriterion reports the vertical feed as disabled, because only the horizontal
        // flag is checked here.
        return if (horizontalFeedCriterion.isHorizontalFeedEnabled) {
            HorizontalFeedPlacerSettings(appExperimentsHelper)
        } else {
            VerticalFeedPlacerSettings(appExperimentsHelper)
        }
    }
}
