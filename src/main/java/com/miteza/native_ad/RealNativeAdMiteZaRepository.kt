/*
 * Serves native ads from a lazily built NativeAdSource and wraps each one as a NativeAdModel that
 * carries its renderer's position in AdRendererRegistry. The repository stays in INIT, where both
 * ad getters return empty lists, until setAdSourceType reports the fixed positions and interval to
 * the listener, starts the source and switches to LOADING. release returns it to INIT, resets the
 * source and unlinks the waterfall's next loader, so a later setAdSourceType starts the source
 * again. currentModel hands out a fresh stub ad and destroys any model assigned back to it.
 */
package com.miteza.native_ad

import android.content.Context
import android.util.Pair
import antifraud.AdLoader2
import app.assertion.Assert
import com.miteza.native_ad.NativeAdMiteZaRepository.State
import com.miteza.native_ad.waterfall.NativeWaterfallLoader
import app.coroutines.DispatcherProvider
import javax.inject.Provider
import logging.LogManager2
import logging3.AdsLogger
import com.common.interfaces.NativeAdPositioningListener
import com.common.interfaces.AdBaseItem
import com.common.interfaces.DoubleAdBaseItem
import com.common.interfaces.NativeAdSourceType
import ads.nativead.NativeRenderer

class RealNativeAdMiteZaRepository(
    private var context: Context,
    private val nativeWaterfallLoader: NativeWaterfallLoader,
    private val positioningData: AdsPositioningData,
    private val adRendererRegistry: AdRendererRegistry,
    nativeAdCacheSize: Int = 1,
    private val customLogTag: String = "AdsTagMiteZa",
    private val mCacheAdUnit: String? = null,
    private val useCpmSort: Boolean,
    private val fendaRixParams: FendaRixParams,
    private val pixalatePrebidController: Provider<AdLoader2>,
    private val coroutinesDispatchersProvider: DispatcherProvider
) : NativeAdMiteZaRepository {
    /**
     * Built on first access, so no source exists until a getter, setAdSourceType or release
     * touches it. The cache limit comes from nativeAdCacheSize, which defaults to 1.
     */
    private val adSource: Lazy<NativeAdSource> = lazy {
        NativeAdSource(
            rendererRegistry = adRendererRegistry,
            waterfallLoader = nativeWaterfallLoader,
            logTag = customLogTag,
            cacheAdUnit = mCacheAdUnit,
            fendaRixParams = fendaRixParams,
            pixalatePrebidController = pixalatePrebidController,
            dispatchersProvider = coroutinesDispatchersProvider,
            useCpmSort = useCpmSort
        ).apply {
            setCacheLimit(nativeAdCacheSize)
        }
    }

    /**
     * This default object overrides nothing, so it relies on the interface's default methods, and
     * notifyPositioning works before any listener is assigned.
     */
    private var nativeAdLoadedListener: NativeAdPositioningListener = object : NativeAdPositioningListener {}
    private var state = State.INIT

    override var adListener: NativeAdPositioningListener
        get() = nativeAdLoadedListener
        set(value) {
            nativeAdLoadedListener = value
        }

    private val adSourceValue: NativeAdSource
        get() {
            return adSource.value
        }

    /**
     * Builds a new StubNativeBaseAd on every read. If the registry has no renderer for it,
     * Assert.fail is called and, if execution continues, null is returned, which makes
     * currentModel null.
     */
    private val stubAd: NativeAd?
        get() {
            val baseAd = StubNativeBaseAd()
            val renderer = adRendererRegistry.findRenderer(baseAd)
            if (renderer == null) {
                Assert.fail("Stub renderer is not registered")
                return null
            }
            return NativeAd(baseAd, renderer)
        }

    private fun getRendererPosition(nativeAd: NativeAd): Int {
        return adRendererRegistry.getPositionForAd(nativeAd)
    }

    override fun setWaterfallLoader(waterfallLoader: NativeWaterfallLoader?) {
        this.nativeWaterfallLoader.setNext(waterfallLoader)
    }

    /**
     * Unlinks the next loader only when it is the one passed in; a different loader leaves the
     * chain unchanged.
     */
    override fun loadWaterfall(waterfallLoader: NativeWaterfallLoader?) {
        if (this.nativeWaterfallLoader.getNext() == waterfallLoader) {
            this.nativeWaterfallLoader.setNext(null)
        }
    }

    override fun getAdsList(
        count: Int,
        isVideoAdsEnabled: Boolean,
        isFacebookEnabled: Boolean
    ): List<NativeAdModel> {
        if (state == State.INIT) return emptyList()
        val ads = ArrayList<NativeAdModel>()
        // Each pass asks the source for one ad and skips nulls, so the list can be shorter than
        // count. For example, count 3 with an empty cache gives an empty list.
        for (i in 0 until count) {
            val nativeAd = this.adSourceValue.getNativeAd(isVideoAdsEnabled, isFacebookEnabled)
            nativeAd?.let {
                ads.add(it.toAdModel())
            }
        }
        LogManager2.tag(customLogTag).log("Вытащили из кэша $customLogTag ${ads.size} реклам")
        return ads
    }

    override fun setAdSourceType(adSourceType: NativeAdSourceType) {
        // The listener is notified on every call, but startSourceLoad does nothing once state is
        // LOADING, so repeated calls do not restart the source.
        notifyPositioning()
        startSourceLoad(adSourceType)
        state = State.LOADING
    }

    override fun getAdsForCount(count: Int): List<DoubleAdBaseItem> {
        if (state == State.INIT) return emptyList()
        val ads = ArrayList<DoubleAdBaseItem>()

        for (i in 0 until count) {
            // An empty slot is skipped, so fewer than count items can come back. Paired ads both
            // keep the positions of their own renderers.
            val nativeAd = adSourceValue.getDoubleNativeAd() ?: continue
            val secondaryAd = nativeAd.secondaryAd
            if (secondaryAd != null) {
                ads.add(
                    DoubleAdBaseItem(
                        nativeAd.primaryAd.toAdModel(),
                        secondaryAd.toAdModel()
                    )
                )
            } else {
                // A single ad is shown with the renderer registered for its own base ad type
                val primaryAdItem = attachRenderer(nativeAd.primaryAd.toAdModel())
                ads.add(DoubleAdBaseItem(primaryAdItem, null))
            }
        }
        val totalAds = ads.size
        val doubleAdCount = ads.count { it.secondaryAdBaseItem != null }
        AdsLogger.log("getDoubleAds: вытащили из кэша $totalAds реклам, из которых $doubleAdCount двойных")
        return ads
    }

    private fun NativeAd.toAdModel(): NativeAdModel {
        val rendererPosition = getRendererPosition(this)
        return NativeAdModel(rendererAdType = rendererPosition, ad = this)
    }

    /**
     * An item is changed only when it is a NativeAdModel whose base ad is a BaseNativeAd and the
     * registry finds both a renderer and a position for it. In that case the passed item is
     * updated in place with that renderer and type, and a new model wrapping a copy of the ad with
     * that renderer is returned. Any other item comes back unchanged.
     */
    fun attachRenderer(adBaseItem: AdBaseItem): AdBaseItem {
        val baseNativeAd = adBaseItem.ad.baseNativeAd
        if (adBaseItem is NativeAdModel && baseNativeAd is BaseNativeAd) {
            val rendererAndPosition: Pair<NativeRenderer<*>, Int>? =
                adRendererRegistry.findRendererAndPosition(baseNativeAd)
            val existingRenderer = rendererAndPosition?.first
            val existingRendererAdType = rendererAndPosition?.second
            if (existingRenderer != null && existingRendererAdType != null) {
                adBaseItem.renderer = existingRenderer
                adBaseItem.rendererAdType = existingRendererAdType
                val replacedAd = adBaseItem.ad.copyWithNewRenderer(existingRenderer)
                return NativeAdModel(rendererAdType = existingRendererAdType, ad = replacedAd)
            }
        }
        return adBaseItem
    }

    override var currentModel: AdBaseItem?
        get() {
            // Each read builds a new StubNativeAd, placed at its stub renderer's position.
            val stubAd = this.stubAd ?: return null
            return StubNativeAd(
                ad = stubAd,
                position = getRendererPosition(stubAd)
            )
        }
        set(nativeAdModel) {
            // Assigning does not store the model; it destroys its ad unless the model is null or
            // the ad is already destroyed, so assigning the same model twice destroys it only
            // once.
            if (nativeAdModel == null || nativeAdModel.ad.isDestroyed()) return
            nativeAdModel.ad.destroy()
        }

    private fun startSourceLoad(adSourceType: NativeAdSourceType) {
        // State becomes LOADING only after this returns, so only the first setAdSourceType after
        // INIT starts the source.
        if (isLoadStarted()) return
        this.adSourceValue.start(this.context, adSourceType)
    }

    private fun notifyPositioning() {
        adListener.onPositionsLoaded(
            positioningData.fixedPositions,
            positioningData.positionsInterval
        )
    }

    override fun release() {
        // Setting INIT first makes both getters return empty lists. Reading adSourceValue here
        // builds the source if it was never used, only to reset it.
        state = State.INIT
        adSourceValue.reset()
        nativeWaterfallLoader.setNext(null)
    }

    override val cachedCount: Int
        get() = adRendererRegistry.rendererCount

    private fun isLoadStarted(): Boolean {
        return state == State.LOADING
    }
}
