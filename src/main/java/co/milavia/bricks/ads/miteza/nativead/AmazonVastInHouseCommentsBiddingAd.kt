/*
 * Subclass of AmazonNativeVastInHouseBiddingAd that changes only which ad object is built from a
 * response: a RecyclerVideoInHouseNativeAd, given the parsed JSON, the video response headers, the
 * click-tracking URLs taken from the headers, the inherited video-playing-state delegate and this
 * instance.
 */
package co.`milavia`.bricks.ads.miteza.nativead

import android.content.Context
import ads.nativead.NativeAdListener2
import com.miteza.native_ad.MiteZaCustomEventVideoNative
import com.miteza.native_ad.RecyclerVideoInHouseNativeAd
import org.json.JSONObject

class AmazonVastInHouseCommentsBiddingAd : AmazonNativeVastInHouseBiddingAd() {
    override fun createNativeAdObject(
        context: Context,
        customEventNativeListener: NativeAdListener2,
        json: JSONObject,
        videoResponseHeaders: MiteZaCustomEventVideoNative.VideoResponseHeaders,
        clickTrackingUrlsFromHeader: MutableList<String>
    ): MiteZaCustomEventVideoNative.MiteZaVideoNativeAd {
        return RecyclerVideoInHouseNativeAd(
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
