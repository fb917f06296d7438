/*
 * Decides how native ads are rendered and positioned in the new gallery feed for one activity. The
 * registry provider picks one of four renderer registers from two flags: double native from
 * AdsFendaRixManager and horizontal layout from HorizontalFeedCriterion. Because each register is
 * wrapped in dagger.Lazy, only the chosen one is created. The repository provider takes that
 * unqualified registry and combines it with the gallery cache size, a CPM sort flag, feed position
 * data from the MAX or in-house criterion, and the manager's FendaRix params.
 */
package mobi.garlavel.di.module.ads

import android.app.Activity

import com.miteza.native_ad.AdRendererRegistry
import com.miteza.native_ad.NativeAdMiteZaRepository
import com.miteza.native_ad.RealNativeAdMiteZaRepository

import dagger.Module
import dagger.Provides

import mobi.garlavel.ads.brarero.engine_v3.NativeWaterfallLoaderDelegate
import mobi.garlavel.ads.ids.NativeAdParamsProvider
import mobi.garlavel.ads.max.nativeads.MaxNativeAdsCriterion
import mobi.garlavel.ads.nativead.placement.feed.horizontal.single.SingleHorizontalNativeRendererRegister
import mobi.garlavel.ads.nativead.placement.feed.horizontal.two_native.DoubleHorizontalNativeRendererRegister
import mobi.garlavel.ads.nativead.placement.feed.vertical.single.SingleVerticalNativeRendererRegister
import mobi.garlavel.ads.nativead.placement.feed.vertical.two_native.DoubleVerticalNativeRendererRegister
import mobi.garlavel.ads.fendarix.AdsFendaRixManager
import mobi.garlavel.app.inHouseNative.InHouseNativeCriterion
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.gallery_new.ab.HorizontalFeedCriterion

@Module
open class NewGalleryNativeAdModule {

    @ActivityScope
    @Provides
    fun provideMiteZaAdRenderersRegistry(
        horizontalFeedCriterion: HorizontalFeedCriterion,
        singleHorizontalRenderer: dagger.Lazy<SingleHorizontalNativeRendererRegister>,
        singleVerticalRenderer: dagger.Lazy<SingleVerticalNativeRendererRegister>,
        doubleHorizontalRenderer: dagger.Lazy<DoubleHorizontalNativeRendererRegister>,
        doubleVerticalRenderer: dagger.Lazy<DoubleVerticalNativeRendererRegister>,
        fendaRixManager: AdsFendaRixManager
    ): AdRendererRegistry {
        val adaptersList = when {
            // Branch order matters: the double-and-horizontal case must come before the plain
            // double case. For example, double true with horizontal true gives double horizontal;
            // double true with horizontal false gives double vertical; double false with
            // horizontal true gives single horizontal; both false give single vertical.
            fendaRixManager.isDoubleNativeEnabled() && horizontalFeedCriterion.isHorizontalFeedEnabled -> {
                doubleHorizontalRenderer.get().createDoubleAdGalleryNativeAdapters()
            }
            fendaRixManager.isDoubleNativeEnabled() -> {
                doubleVerticalRenderer.get().createDoubleVerticalAdGalleryNativeAdapters()
            }
            horizontalFeedCriterion.isHorizontalFeedEnabled -> {
                singleHorizontalRenderer.get().createHorizontalGalleryNativeAdaptersMiteZa()
            }
            else -> {
                singleVerticalRenderer.get().createVerticalGalleryNativeAdaptersMiteZa()
            }
        }
        return AdRendererRegistry(adaptersList)
    }

    @ActivityScope
    @Provides
    fun provideNativeMiteZaRepository(
        activity: Activity,
        keywordsLoader: NativeWaterfallLoaderDelegate,
        adRendererRegistry: AdRendererRegistry,
        inHouseNativeCriterion: dagger.Lazy<InHouseNativeCriterion>,
        maxNativeAdsCriterion: MaxNativeAdsCriterion,
        nativeAdParamsProvider: NativeAdParamsProvider,
        appExperimentsHelper: GarlaVelAppExperimentsHelper,
        fendaRixManager: AdsFendaRixManager
    ): NativeAdMiteZaRepository {

        val cacheSize = nativeAdParamsProvider.nativeAdCacheSizeNewGallery
        // Sorting is on if either source asks for it, so with the experiment off but
        // isFendaRixEnabled true the flag is still true.
        val isCpmSortEnabled = appExperimentsHelper.nativeAdCpmSortExperiment.isSortEnabled || fendaRixManager.isFendaRixEnabled()

        // The Lazy in-house criterion is only created when MAX native is disabled.
        val adsPositioningData = if (maxNativeAdsCriterion.isMaxNativeEnabled) {
            maxNativeAdsCriterion.getFeedPositionData()
        } else {
            inHouseNativeCriterion.get().getFeedPositionData()
        }

        return RealNativeAdMiteZaRepository(
            activity = activity,
            nativeWaterfallLoader = keywordsLoader,
            adsPositioningData = adsPositioningData,
            rendererRegistry = adRendererRegistry,
            cacheSize = cacheSize,
            sortAdsByCpmCondition = isCpmSortEnabled,
            fendaRixParams = fendaRixManager.fendaRixParams
        )
    }

}
