/*
 * Google renderer variant whose clear step only turns keepScreenOn off for video ads. Unlike the
 * base onClear, it leaves the ad view's children in place.
 */
package co.`milavia`.bricks.ads.miteza.nativeads.renderers

import android.view.View
import ads.mediation.NativeResourcesModelBuilder
import ads.nativead.NativeAd2

class GoogleNativeAdNewFeedRendererMiteZa(
    nativeResourceBuilder: NativeResourcesModelBuilder,
    isDoubleNativeEnabled: Boolean = false,
) : GoogleNativeAdRenderer(nativeResourceBuilder, isDoubleNativeEnabled) {

    override fun onClear(view: View, nativeAd: NativeAd2) {
        getGoogleNativeAd(nativeAd)
            ?.takeIf { ad -> isVideoAd(ad) }
            ?.let {
                view.keepScreenOn = false
            }
    }
}
