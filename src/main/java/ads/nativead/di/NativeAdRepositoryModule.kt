/*
 * Supplies native ad repositories for comment and reply screens, plus the renderer registries they
 * can use. Each repository method checks an AdsEligibility gate and adsCriterion(). It then takes
 * positioning data from AdsPositioningSettings when that is enabled, or from NativeAdsPositioning
 * otherwise. Finally it builds a RealNativeAdMiteZaRepository with the comments cache size, the
 * CPM sort experiment flag and FendaRixParams.NONE. The two registry methods wrap renderer lists
 * from different builders, and the repository methods take the registry through a Provider without
 * choosing between them.
 */
package ads.nativead.di

import android.app.Activity

import com.miteza.native_ad.AdRendererRegistry
import com.miteza.native_ad.FakeNativeAdMiteZaRepository
import com.miteza.native_ad.NativeAdMiteZaRepository
import com.miteza.native_ad.RealNativeAdMiteZaRepository
import com.miteza.native_ad.FendaRixParams

import ads3.AdsPositioningSettings

import mobi.garlavel.ads.ids.NativeAdParamsProvider

import antifraud.AdLoader2

import app.ads.renderers.RendererListBuilder

import app.ads5.AdsEligibility

import app.coroutines.DispatcherProvider

import app.experiments3.Experiments2

import app.nativeads.NativeAdsPositioning

import app.replies.ads.RepliesRendererFactory

import criteria.ExperimentFlags

import ads.brarero.WaterfallLoaderProxy

import javax.inject.Provider

open class NativeAdRepositoryModule {

    fun provideKeywordsNativeAdRepository(
        activity: Provider<Activity>,
        keywordsLoader: Provider<WaterfallLoaderProxy>,
        adRendererRegistry: Provider<AdRendererRegistry>,
        nativeAdParamsProvider: Provider<NativeAdParamsProvider>,
        inHouseConfig: Provider<NativeAdsPositioning>,
        maxInCommentsConfig: Provider<AdsPositioningSettings>,
        appExperimentsHelper: Provider<Experiments2>,
        nativeAdsInCommentsExperimentCriterion: AdsEligibility,
        pixalatePrebidController: Provider<AdLoader2>,
        coroutinesDispatchersProvider: Provider<DispatcherProvider>,
        adsCriterion: ExperimentFlags
    ): NativeAdMiteZaRepository {
        // The real repository is built only when reply ads are allowed and adsCriterion() returns
        // false. Otherwise callers get FakeNativeAdMiteZaRepository, so this never returns null.
        // Every Provider except pixalatePrebidController is resolved only inside this branch, so
        // the fake path never calls get() on them.
        return if (nativeAdsInCommentsExperimentCriterion.canShowReplyAds() && !adsCriterion()) {
            // maxInCommentsConfig is resolved first because its isEnabled flag decides whether
            // inHouseConfig is needed at all. When it is enabled, inHouseConfig.get() is never
            // called.
            val repliesSettings = maxInCommentsConfig.get()
            val adsSettings = if (repliesSettings.isEnabled) {
                repliesSettings.positioningData
            } else inHouseConfig.get().createPositioningData()

            // FendaRixParams.NONE is passed instead of params built from a FendaRix config.
            // useCpmSort follows only the experiment, with no cache flag that could turn it on.
            RealNativeAdMiteZaRepository(
                context = activity.get(),
                nativeWaterfallLoader = keywordsLoader.get(),
                positioningData = adsSettings,
                adRendererRegistry = adRendererRegistry.get(),
                nativeAdCacheSize = nativeAdParamsProvider.get().getCommentsNativeAdCacheSize(),
                useCpmSort = appExperimentsHelper.get().nativeAdCpmSortExperiment.isExpEnabled,
                fendaRixParams = FendaRixParams.NONE,
                pixalatePrebidController = pixalatePrebidController,
                coroutinesDispatchersProvider = coroutinesDispatchersProvider.get()
            )
        } else FakeNativeAdMiteZaRepository()

    }

    /**
     * Each call builds a new registry from buildRenderers(), so whether one instance is shared
     * depends on how the caller scopes this binding.
     */
    fun provideRendererRegistry(
        rendererFactory: RendererListBuilder
    ): AdRendererRegistry {
        return AdRendererRegistry(rendererFactory.buildRenderers())
    }

    /**
     * Wraps renderers the same way as provideRendererRegistry, but takes them from
     * RepliesRendererFactory, so the two registries can hold different renderer lists for the same
     * repository type.
     */
    fun provideAltRendererRegistry(
        rendererFactory: RepliesRendererFactory
    ): AdRendererRegistry {
        return AdRendererRegistry(rendererFactory.renderers())
    }

    /**
     * Built the same way as provideKeywordsNativeAdRepository, but gated on canShowCommentAds()
     * instead of canShowReplyAds(). The fake repository is returned when comment ads are not
     * allowed or adsCriterion() returns true.
     */
    fun provideNativeAdRepository(
        activity: Provider<Activity>,
        nativeWaterfallLoader: Provider<WaterfallLoaderProxy>,
        adRendererRegistry: Provider<AdRendererRegistry>,
        nativeAdParamsProvider: Provider<NativeAdParamsProvider>,
        inHouseConfig: Provider<NativeAdsPositioning>,
        maxInCommentsConfig: Provider<AdsPositioningSettings>,
        appExperimentsHelper: Provider<Experiments2>,
        nativeAdsInCommentsExperimentCriterion: AdsEligibility,
        pixalatePrebidController: Provider<AdLoader2>,
        coroutinesDispatchersProvider: Provider<DispatcherProvider>,
        adsCriterion: ExperimentFlags
    ): NativeAdMiteZaRepository {
        return if (nativeAdsInCommentsExperimentCriterion.canShowCommentAds() && !adsCriterion()) {
            // Reached only after both checks pass: canShowCommentAds() true and adsCriterion()
            // false get here, while adsCriterion() true goes straight to the fake and no Provider
            // is touched.
            val commentsSettings = maxInCommentsConfig.get()
            val adsSettings = if (commentsSettings.isEnabled) {
                commentsSettings.positioningData
            } else inHouseConfig.get().createPositioningData()

            // The cache size comes from getCommentsNativeAdCacheSize(), the same source the reply
            // repository uses.
            RealNativeAdMiteZaRepository(
                context = activity.get(),
                nativeWaterfallLoader = nativeWaterfallLoader.get(),
                positioningData = adsSettings,
                adRendererRegistry = adRendererRegistry.get(),
                nativeAdCacheSize = nativeAdParamsProvider.get().getCommentsNativeAdCacheSize(),
                useCpmSort = appExperimentsHelper.get().nativeAdCpmSortExperiment.isExpEnabled,
                fendaRixParams = FendaRixParams.NONE,
                pixalatePrebidController = pixalatePrebidController,
                coroutinesDispatchersProvider = coroutinesDispatchersProvider.get()
            )
        } else FakeNativeAdMiteZaRepository()

    }
}
