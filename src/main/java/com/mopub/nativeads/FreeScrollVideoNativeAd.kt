/*
 * Extends the MoPub video native ad, passing every constructor argument through unchanged. Only
 * render differs, adding one step after the parent's rendering.
 */
package com.mopub.nativeads

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.Group
import org.json.JSONObject

class FreeScrollVideoNativeAd(
    context: Context,
    jsonObject: JSONObject,
    customEventNativeListener: CustomEventNative.CustomEventNativeListener,
    videoResponseHeaders: MoPubCustomEventVideoNative.VideoResponseHeaders,
    clickTrackingUrls: MutableList<String>,
    videoPlayingStateListener: MoPubCustomEventVideoNative.VideoPlayingStateListener,
    customEventNative: CustomEventNative
) : MoPubCustomEventVideoNative.MoPubVideoNativeAd(context, jsonObject, customEventNativeListener, videoResponseHeaders, clickTrackingUrls, videoPlayingStateListener, customEventNative) {

    public override fun render(
        mediaLayout: MediaLayout,
        callToAction: View?,
        overlayGroup: Group?,
        videoPlayDrawableId: Int
    ) {
        super.render(mediaLayout, callToAction, overlayGroup, videoPlayDrawableId)
        // This runs only after the parent render has finished, and this variant always passes
        // false as the last argument.
        y.attach(s, B, false)
    }
}
