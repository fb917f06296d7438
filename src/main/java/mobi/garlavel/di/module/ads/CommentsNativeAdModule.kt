/*
 * Builds activity-scoped native ad pipelines for comments and for replies, each under its own
 * @Named key so the two placements never share a registry or repository. Each pipeline is a
 * renderer registry built from a register's adapters, then a RealNativeAdMiteZaRepository that
 * consumes that registry together with the waterfall loader, cache size, CPM sort flag and
 * position data. The two repository providers differ only in the registry they receive. Both use
 * the comments cache size and comments position data, taken from MaxInCommentsConfig when MAX
 * mediation is enabled and otherwise from the in-house config.
 */
package mobi.garlavel.di.module.ads

import android.app.Activity

import com.miteza.native_ad.AdRendererRegistry
import com.miteza.native_ad.NativeAdMiteZaRepository
import com.miteza.native_ad.RealNativeAdMiteZaRepository
import com.miteza.native_ad.FendaRixParams

import dagger.Module
import dagger.Provides

import javax.inject.Named

import mobi.garlavel.ads.brarero.engine_v3.NativeWaterfallLoaderDelegate
import mobi.garlavel.ads.ids.NativeAdParamsProvider
import mobi.garlavel.ads.max.nativeads.MaxInCommentsConfig
import mobi.garlavel.ads.nativead.placement.comments.CommentsNativeRendererRegister
import mobi.garlavel.ads.nativead.placement.replies.RepliesNativeRendererRegister
import mobi.garlavel.app.inHouseNative.InHouseNativeCommentsConfig
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.di.scope.ActivityScope

@Module
open class CommentsNativeAdModule {
    /**
     * With ActivityScope there is one comments registry per activity component, and the Named key
     * must match the qualifier on the repository's registry parameter below.
     */
    @ActivityScope
    @Named("NativeComments")
    @Provides
    fun provideMiteZaAdRenderersRegistry(
        rendererFactory: CommentsNativeRendererRegister
    ): AdRendererRegistry {
        return AdRendererRegistry(rendererFactory.createCommentsNativeAdaptersMiteZa())
    }

    @ActivityScope
    @Named("NativeComments")
    @Provides
    fun provideCommentsNativeMiteZaRepository(
        activity: Activity,
        nativeWaterfallLoader: NativeWaterfallLoaderDelegate,
        @Named("NativeComments") adRendererRegistry: AdRendererRegistry,
        nativeAdParamsProvider: NativeAdParamsProvider,
        inHouseConfig: dagger.Lazy<InHouseNativeCommentsConfig>,
        maxInCommentsConfig: MaxInCommentsConfig,
        appExperimentsHelper: GarlaVelAppExperimentsHelper
    ): NativeAdMiteZaRepository {
        val cacheSize = nativeAdParamsProvider.commentsNativeAdCacheSize
        val isCpmSortEnabled = appExperimentsHelper.nativeAdCpmSortExperiment.isSortEnabled

        // When MAX mediation is on, its position data fully replaces the in-house data and the
        // in-house config is never instantiated.
        val adsPositioningData = if (maxInCommentsConfig.isMaxMediationEnabled) {
            maxInCommentsConfig.positionData
        } else {
            inHouseConfig.get().getCommentsPositionData()
        }

        return RealNativeAdMiteZaRepository(
            activity = activity,
            nativeWaterfallLoader = nativeWaterfallLoader,
            adsPositioningData = adsPositioningData,
            rendererRegistry = adRendererRegistry,
            cacheSize = cacheSize,
            sortAdsByCpmCondition = isCpmSortEnabled,
            fendaRixParams = FendaRixParams.NONE
        )
    }

    /**
     * A separate Named key keeps the replies registry distinct from the comments registry inside
     * the same activity scope.
     */
    @ActivityScope
    @Named("NativeCommentsReplies")
    @Provides
    fun provideRepliesMiteZaAdRenderersRegistry(
        rendererFactory: RepliesNativeRendererRegister
    ): AdRendererRegistry {
        return AdRendererRegistry(rendererFactory.createRepliesNativeAdaptersMiteZa())
    }

    @ActivityScope
    @Named("NativeCommentsReplies")
    @Provides
    fun provideRepliesNativeMiteZaRepository(
        activity: Activity,
        keywordsLoader: NativeWaterfallLoaderDelegate,
        @Named("NativeCommentsReplies") adRendererRegistry: AdRendererRegistry,
        nativeAdParamsProvider: NativeAdParamsProvider,
        inHouseConfig: dagger.Lazy<InHouseNativeCommentsConfig>,
        maxInCommentsConfig: MaxInCommentsConfig,
        appExperimentsHelper: GarlaVelAppExperimentsHelper
    ): NativeAdMiteZaRepository {
        // Replies reuse the comments cache size and comments position data; no replies-specific
        // values exist here.
        val cacheSize = nativeAdParamsProvider.commentsNativeAdCacheSize
        val isCpmSortEnabled = appExperimentsHelper.nativeAdCpmSortExperiment.isSortEnabled

        val adsPositioningData = if (maxInCommentsConfig.isMaxMediationEnabled) {
            maxInCommentsConfig.positionData
        } else {
            inHouseConfig.get().getCommentsPositionData()
        }

        return RealNativeAdMiteZaRepository(
            activity = activity,
            nativeWaterfallLoader = keywordsLoader,
            adsPositioningData = adsPositioningData,
            rendererRegistry = adRendererRegistry,
            cacheSize = cacheSize,
            sortAdsByCpmCondition = isCpmSortEnabled,
            fendaRixParams = FendaRixParams.NONE
        )
    }

}
