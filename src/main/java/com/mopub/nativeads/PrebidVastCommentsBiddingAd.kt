/*
 * Prebid VAST variant that builds its native ad as a RecyclerVideoNativeAd. It passes the
 * inherited playing-state listener delegate as the impression callback and itself as the custom
 * event.
 */
package com.mopub.nativeads

import android.content.Context

import com.mopub.nativeads.comments.RecyclerVideoNativeAd

import org.json.JSONObject

class PrebidVastCommentsBiddingAd : PrebidVastBiddingAd() {

    override fun b(
        context: Context, customEventNativeListener: CustomEventNativeListener,
        json: JSONObject, videoResponseHeaders: VideoResponseHeaders,
        clickTrackingUrlsFromHeader: MutableList<String>
    ): MoPubVideoNativeAd {
        val impressionCallback = mVideoPlayingStateListenerDelegate
        return RecyclerVideoNativeAd(
            context, json, customEventNativeListener,
            videoResponseHeaders, clickTrackingUrlsFromHeader,
            impressionCallback, this
        )
    }
}
