package com.miteza.native_ad

import com.miteza.native_ad.waterfall.NativeWaterfallLoader
import ads.nativead.AdPositioner
import ads.nativead.DoubleAdItem
import ads.nativead.NativeAdItem
import ads.nativead.NativeAdSourceType

interface NativeAdMiteZaRepository {

    enum class State { INIT, LOADING }

    val cachedCount: Int

    var currentModel: NativeAdItem?

    fun setWaterfallLoader(waterfallLoader: NativeWaterfallLoader?)

    fun loadWaterfall(waterfallLoader: NativeWaterfallLoader?)

    fun release()

    var adListener: AdPositioner

    fun setAdSourceType(adSourceType: NativeAdSourceType)

    /**
     * Video and Facebook ads are allowed unless the caller turns them off.
     */
    fun getAdsList(
        count: Int,
        isVideoAdsEnabled: Boolean = true,
        isFacebookEnabled: Boolean = true,
    ): List<NativeAdModel>

    /**
     * By default there are no double ad items, so implementations need not override this.
     */
    fun getAdsForCount(count: Int): List<DoubleAdItem> = listOf()
}
