/*
 * Replaces the parent's onClear so it only turns keepScreenOn off for video ads and no longer
 * removes the ad view's children.
 */
package co.`milavia`.bricks.ads.mopub.nativead.renderers

import android.view.View

import com.mopub.nativeads.BaseNativeAd
import com.mopub.nativeads.ViewBinder

class GoogleNativeAdNewFeedRenderer(viewBinder: ViewBinder) : GoogleNativeAdRenderer(viewBinder) {

    override fun onClear(view: View, nativeAd: BaseNativeAd) {
        getGoogleNativeAd(nativeAd)
            ?.takeIf { ad -> isVideoAd(ad) }
            ?.let {
                view.keepScreenOn = false
            }
    }
}
