/*
 * Reuses the whole Prebid VAST loading path of PrebidVastInHouseBiddingAd and changes only the ad
 * object it builds. The JSON, response headers and header click trackers from the base pipeline go
 * into a RecyclerVideoInHouseNativeAd, together with the inherited playing-state listener delegate
 * and this event.
 */
package co.`5`

import android.content.Context
import ads.nativead.NativeAdListener2
import com.miteza.native_ad.MiteZaCustomEventVideoNative
import com.miteza.native_ad.RecyclerVideoInHouseNativeAd
import org.json.JSONObject

class PrebidVastInHouseCommentsBiddingAd : PrebidVastInHouseBiddingAd() {

    override fun createNativeAdObject(
        context: Context,
        customEventNativeListener: NativeAdListener2,
        json: JSONObject,
        videoResponseHeaders: MiteZaCustomEventVideoNative.VideoResponseHeaders,
        clickTrackingUrlsFromHeader: List<String>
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
