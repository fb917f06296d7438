/*
 * A video native ad that renders exactly as its parent does and then attaches the media layout to
 * the controller once more.
 */
package com.miteza.native_ad

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.Group
import ads.nativead.NativeAdListener2
import org.json.JSONObject

class FreeScrollInhouseVideoNativeAd(
    context: Context,
    jsonObject: JSONObject,
    customEventNativeListener: NativeAdListener2,
    videoResponseHeaders: MiteZaCustomEventVideoNative.VideoResponseHeaders,
    clickTrackingUrls: List<String>,
    videoPlayingStateListener: MiteZaCustomEventVideoNative.VideoPlayingStateListener,
    customEventNative: CustomEventNative
) : MiteZaCustomEventVideoNative.MiteZaVideoNativeAd(
    context, jsonObject, customEventNativeListener, videoResponseHeaders,
    clickTrackingUrls, videoPlayingStateListener, customEventNative
) {
    override fun render(
        mediaLayout: MediaLayout,
        callToAction: View?,
        overlayGroup: Group?,
        videoPlayDrawableId: Int,
        isKeepCtaButton: Boolean
    ) {
        super.render(mediaLayout, callToAction, overlayGroup, videoPlayDrawableId, isKeepCtaButton)
        // super.render runs first; this call then passes the mediaLayout property rather than the
        // parameter, with false as the last argument.
        controller.attachMediaLayout(this.context, this.mediaLayout, false)
    }
}
