/*
 * Prebid VAST bidding ad that differs from its parent only in the video native ad it creates: a
 * FreeScrollVideoNativeAd given the parsed JSON, response headers, header click-tracking URLs, the
 * inherited playing-state listener delegate and this ad.
 */
package com.mopub.nativeads

import android.content.Context
import org.json.JSONObject

class PrebidFreeScrollVastBiddingAd : PrebidVastBiddingAd() {

    override fun createVideoNativeAd(context: Context,
                                     customEventNativeListener: CustomEventNative.CustomEventNativeListener,
                                     json: JSONObject,
                                     videoResponseHeaders: MoPubCustomEventVideoNative.VideoResponseHeaders,
                                     clickTrackingUrlsFromHeader: List<String>): MoPubCustomEventVideoNative.MoPubVideoNativeAd {
        val videoListener = mVideoPlayingStateListenerDelegate
        return FreeScrollVideoNativeAd(context, json, customEventNativeListener, videoResponseHeaders, clickTrackingUrlsFromHeader, videoListener, this)
    }
}
