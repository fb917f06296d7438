/*
 * A do-nothing NativeAdMiteZaRepository. Loads are ignored, getAdsList returns an empty list,
 * cachedCount is zero and currentModel always reads null. Only adListener keeps state: a listener
 * set on it is returned by its getter.
 */
package com.miteza.native_ad

import com.miteza.native_ad.waterfall.NativeWaterfallLoader
import com.common.interfaces.NativeAdPositioningListener
import com.common.interfaces.AdBaseItem
import com.common.interfaces.NativeAdSourceType

class FakeNativeAdMiteZaRepository : NativeAdMiteZaRepository {

    /**
     * Starts as an empty anonymous listener that relies on the interface's default members, so the
     * getter never yields null.
     */
    private var nativeAdLoadedListener: NativeAdPositioningListener = object : NativeAdPositioningListener {}

    override var currentModel: AdBaseItem?
        get() = null
        set(nativeAdModel) {
        }

    override fun setWaterfallLoader(waterfallLoader: NativeWaterfallLoader?) {
    }

    override fun loadWaterfall(waterfallLoader: NativeWaterfallLoader?) {
    }

    override fun getAdsList(
        count: Int,
        isVideoAdsEnabled: Boolean,
        isFacebookEnabled: Boolean
    ): List<NativeAdModel> {
        return emptyList()
    }

    override var adListener: NativeAdPositioningListener
        get() = nativeAdLoadedListener
        set(listener) {
            nativeAdLoadedListener = listener
        }

    override val cachedCount: Int = 0

    override fun setAdSourceType(adSourceType: NativeAdSourceType) {

    }

    override fun release() {

    }

}
