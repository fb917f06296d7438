/*
 * Declares the contract for a repository that loads native ads through a waterfall loader and
 * hands them out as lists of models or as paired items.
 */
package com.miteza.native_ad

import com.miteza.native_ad.waterfall.NativeWaterfallLoader
import com.common.interfaces.NativeAdPositioningListener
import com.common.interfaces.AdBaseItem
import com.common.interfaces.DoubleAdBaseItem
import com.common.interfaces.NativeAdSourceType

interface NativeAdMiteZaRepository {

    enum class State { INIT, LOADING }

    val cachedCount: Int

    var currentModel: AdBaseItem?

    fun setWaterfallLoader(waterfallLoader: NativeWaterfallLoader?)

    fun loadWaterfall(waterfallLoader: NativeWaterfallLoader?)

    fun release()

    var adListener: NativeAdPositioningListener

    fun setAdSourceType(adSourceType: NativeAdSourceType)

    fun getAdsList(
        count: Int,
        isVideoAdsEnabled: Boolean = true,
        isFacebookEnabled: Boolean = true,
    ): List<NativeAdModel>

    /**
     * Defaults to an empty list, so implementations without paired ads need not override it.
     */
    fun getAdsForCount(count: Int): List<DoubleAdBaseItem> = listOf()
}
