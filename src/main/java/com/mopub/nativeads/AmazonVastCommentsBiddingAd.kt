/*
 * Amazon VAST bidding ad variant that renders through RecyclerVideoNativeAd from the comments
 * package, keeping the parent's loading flow unchanged.
 */
package com.mopub.nativeads

import android.content.Context
import com.mopub.nativeads.comments.RecyclerVideoNativeAd
import org.json.JSONObject

class AmazonVastCommentsBiddingAd : AmazonNativeVastBiddingAd() {

    /**
     * Passes the inherited playback listener delegate and this instance to the ad together with
     * the request's JSON, headers and click trackers.
     */
    override fun createVideoNativeAd(
        context: Context,
        customEventNativeListener: CustomEventNative.CustomEventNativeListener,
        json: JSONObject,
        videoResponseHeaders: MoPubCustomEventVideoNative.VideoResponseHeaders,
        clickTrackingUrlsFromHeader: List<String>
    ): MoPubCustomEventVideoNative.MoPubVideoNativeAd =
        RecyclerVideoNativeAd(
            context,
            json,
            customEventNativeListener,
            videoResponseHeaders,
            clickTrackingUrlsFromHeader,
            videoPlayingStateListenerDelegate,
            this
        )
}
