/*
 * Wires native ads into the feed: provideFeedRendererRegistry picks one of four renderer builders
 * from the FendaRix preload flag and the feed orientation, and provideFeedNativeAdRepository
 * combines that registry with positioning, cache size and sort settings into a
 * RealNativeAdMiteZaRepository. Both methods check adsCriterion() first. When it returns true, the
 * registry gets an empty list and the repository is FakeNativeAdMiteZaRepository. The registry is
 * a parameter of the repository method, so it has to be provided first.
 */
package ads.nativead.di

import android.app.Activity

import com.miteza.native_ad.AdRendererRegistry
import com.miteza.native_ad.FakeNativeAdMiteZaRepository
import com.miteza.native_ad.NativeAdMiteZaRepository
import com.miteza.native_ad.RealNativeAdMiteZaRepository

import ads.builders.NativeRendererBuilder

import ads.nativeconfig.AdSlotListProvider

import ads.nativetemplates.AdTemplateRegistry

import ads.render.NativeItemsBuilder

import ads3.AdsConfigResolver

import mobi.garlavel.ads.ids.NativeAdParamsProvider

import antifraud.AdLoader2

import app.coroutines.DispatcherProvider

import app.experiments3.Experiments2

import app.nativeads.NativeAdsConfig

import app.fendarix.FendaRixConfig

import feed.vertical.InverseVerticalFeedCriterion

import criteria.ExperimentFlags

import ads.brarero.WaterfallLoaderProxy

import javax.inject.Provider

open class FeedNativeAdModule {

    fun provideFeedRendererRegistry(
        horizontalFeedCriterion: InverseVerticalFeedCriterion,
        singleHorizontalRenderer: Provider<NativeRendererBuilder>,
        singleVerticalRenderer: Provider<AdSlotListProvider>,
        doubleHorizontalRenderer: Provider<NativeItemsBuilder>,

        doubleVerticalRenderer: Provider<AdTemplateRegistry>,
        fendaRixManager: FendaRixConfig,
        adsCriterion: ExperimentFlags
    ): AdRendererRegistry {

        // The branches are checked in order, so adsCriterion() overrides everything and preload
        // outranks orientation. For example, with preload on and isNotVertical() false, the first
        // two branches are skipped and doubleVerticalRenderer is used. Only the chosen Provider
        // has get() called, so the other three builders are never created.
        val renderers = if (adsCriterion()) {
            emptyList()
        } else if (fendaRixManager.isPreloadEnabled() && horizontalFeedCriterion.isNotVertical()) {
            doubleHorizontalRenderer.get().createItems()
        } else if (fendaRixManager.isPreloadEnabled()) {
            doubleVerticalRenderer.get().buildRenderers()
        } else if (horizontalFeedCriterion.isNotVertical()) {
            singleHorizontalRenderer.get().createRenderers()
        } else {
            singleVerticalRenderer.get().createAdSlots()
        }

        // An empty renderer list is still wrapped in a registry, so the non-null return type holds
        // on the adsCriterion() path.
        return AdRendererRegistry(renderers)
    }

    fun provideFeedNativeAdRepository(
        activity: Activity,
        keywordsLoader: WaterfallLoaderProxy,
        adRendererRegistry: AdRendererRegistry,
        inHouseNativeCriterion: Provider<NativeAdsConfig>,
        maxNativeAdsCriterion: AdsConfigResolver,
        nativeAdParamsProvider: NativeAdParamsProvider,
        appExperimentsHelper: Experiments2,
        fendaRixManager: FendaRixConfig,
        pixalatePrebidController: Provider<AdLoader2>,
        coroutinesDispatchersProvider: Provider<DispatcherProvider>,
        adsCriterion: ExperimentFlags
    ): NativeAdMiteZaRepository {
        // When adsCriterion() returns true, no other input is read and none of the Providers is
        // resolved.
        return if (adsCriterion()) FakeNativeAdMiteZaRepository() else {
            val adsCount = nativeAdParamsProvider.getNativeAdCacheSizeNewGallery()
            // CPM sorting turns on when either the experiment or the FendaRix cache flag is
            // enabled, and is false only when both are off.
            val preloadEnabled = appExperimentsHelper.nativeAdCpmSortExperiment.isExpEnabled || fendaRixManager.isCacheEnabled()
            // maxNativeAdsCriterion is injected directly, while the in-house source is a Provider
            // that is resolved only when isEnabled is false.
            val adsSettings = if (maxNativeAdsCriterion.isEnabled) {
                maxNativeAdsCriterion.positioningData
            } else inHouseNativeCriterion.get().createPositioningData()
            // The feed builds its smart cache params from fendaRixManager instead of
            // FendaRixParams.default, and sizes the cache by getAdsCount() rather than
            // getCacheSize().
            val params = fendaRixManager.createParams()

            // The dispatcher provider is resolved here, but pixalatePrebidController is passed on
            // as a Provider, so the repository decides when to resolve it.
            RealNativeAdMiteZaRepository(
                context = activity,
                nativeWaterfallLoader = keywordsLoader,
                positioningData = adsSettings,
                adRendererRegistry = adRendererRegistry,
                nativeAdCacheSize = adsCount,
                useCpmSort = preloadEnabled,
                fendaRixParams = params,
                pixalatePrebidController = pixalatePrebidController,
                coroutinesDispatchersProvider = coroutinesDispatchersProvider.get()
            )
        }
    }
}
