/*
 * Callback that receives the ad queue produced for a native waterfall.
 */
package com.miteza.native_ad.waterfall

import ads.model.AdQueue

interface NativeWaterfallListener {
    fun onWaterfall(waterfall: AdQueue)
}
