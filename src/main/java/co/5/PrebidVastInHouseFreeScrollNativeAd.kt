/*
 * Keeps the inherited Prebid VAST validation, JSON building and bid-URL firing, and swaps only the
 * product of createNativeAdObject. The pipeline's JSON, response headers and header click trackers
 * are passed to a FreeScrollInhouseVideoNativeAd, along with the inherited playing-state listener
 * delegate and this event.
 */
package co.`5`

import android.content.Context
import ads.nativead.NativeAdListener2
import com.miteza.native_ad.FreeScrollInhouseVideoNativeAd
import com.miteza.native_ad.MiteZaCustomEventVideoNative
import org.json.JSONObject

class PrebidVastInHouseFreeScrollNativeAd : PrebidVastInHouseBiddingAd() {

    override fun createNativeAdObject(
        context: Context,
        customEventNativeListener: NativeAdListener2,
        json: JSONObject,
        videoResponseHeaders: MiteZaCustomEventVideoNative.VideoResponseHeaders,
        clickTrackingUrlsFromHeader: List<String>
    ): MiteZaCustomEventVideoNative.MiteZaVideoNativeAd {
        return FreeScrollInhouseVideoNativeAd(
            context,
            json,
            customEventNativeListener,
            videoResponseHeaders,
            clickTrackingUrlsFromHeader,
            mVideoPlayingStateListenerDelegate,
            this
        )
    }
}
