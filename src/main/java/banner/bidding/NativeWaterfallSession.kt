/*
 * An ad session that also exposes its native waterfall loader.
 */
package banner.bidding

import com.miteza.native_ad.waterfall.NativeWaterfallLoader

interface NativeWaterfallSession : AdSessionCallbacks {

    fun getWaterfallLoader(): NativeWaterfallLoader
}
