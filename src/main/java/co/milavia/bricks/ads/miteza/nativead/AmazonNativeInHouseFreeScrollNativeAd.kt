/*
 * Reuses the Amazon VAST bidding adapter and changes only the ad object built for a loaded
 * response, which becomes a free-scroll in-house video ad.
 */
package co.`milavia`.bricks.ads.miteza.nativead

import android.content.Context
import com.miteza.native_ad.FreeScrollInhouseVideoNativeAd
import com.miteza.native_ad.MiteZaCustomEventVideoNative
import ads.nativead.NativeAdListener2
import org.json.JSONObject

class AmazonNativeInHouseFreeScrollNativeAd: AmazonNativeVastInHouseBiddingAd() {
    override fun createNativeAdObject(
        context: Context,
        customEventNativeListener: NativeAdListener2,
        json: JSONObject,
        videoResponseHeaders: MiteZaCustomEventVideoNative.VideoResponseHeaders,
        clickTrackingUrlsFromHeader: List<String>
    ): MiteZaCustomEventVideoNative.MiteZaVideoNativeAd {
        // Passes the inherited playing-state listener delegate and this adapter along with the
        // response JSON, headers and click tracking URLs.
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
