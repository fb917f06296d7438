/*
 * A recycler video ad that plays only while its media view is visible and only when its
 * shared-style observer lets it. render hooks an attach-state listener onto the media layout.
 * Attaching prepares the player and starts visibility tracking, whose callbacks start or stop the
 * video; detaching stops tracking, stops the video and releases the player. onPause and onResume
 * stop and restart tracking without touching the player. clear and destroy unregister the ad from
 * the observer and remove the listener.
 */
package com.miteza.native_ad

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.Group
import com.miteza.native_ad.MiteZaCustomEventVideoNative.MiteZaVideoNativeAd
import com.miteza.native_ad.MiteZaCustomEventVideoNative.VideoPlayingStateListener
import com.miteza.native_ad.MiteZaCustomEventVideoNative.VideoResponseHeaders
import com.miteza.native_ad.VisibilityTracker.VisibilityTrackerListener
import ads.core.SdkConfig
import ads.nativead.NativeAdListener2
import org.json.JSONObject

class RecyclerVideoInHouseNativeAd(
    context: Context,
    jsonObject: JSONObject,
    customEventNativeListener: NativeAdListener2,
    videoResponseHeaders: VideoResponseHeaders,
    clickTrackingUrls: List<String>,
    videoPlayingStateListener: VideoPlayingStateListener,
    customEventNative: CustomEventNative
) : MiteZaVideoNativeAd(
    context,
    jsonObject,
    customEventNativeListener,
    videoResponseHeaders,
    clickTrackingUrls,
    videoPlayingStateListener,
    customEventNative
) {

    private val playingObserver: RecyclerInHouseVastPlayingObserver = RecyclerInHouseVastPlayingObserverProvider.provideObserver()
    /**
     * True from startVideo until stopVideo or detachTracking. It means the ad is registered with
     * the observer, not that it is actually playing.
     */
    private var isObserving: Boolean = false
    private val visibilityTracker: VisibilityTracker = VisibilityTracker(context).apply {
        setCheckInterval(300)
    }

    private val visibilityListener: VisibilityTrackerListener = VisibilityTrackerListener { visibleViews, invisibleViews ->
        onVisibilityChanged(visibleViews, invisibleViews)
    }

    private val attachStateListener: View.OnAttachStateChangeListener =
        object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // destroy removes this listener before setting mediaLayout to null, so the `!!`
                // holds while the listener is attached.
                controller.preparePlayer(this@RecyclerVideoInHouseNativeAd.context, mediaLayout, false)
                startTracking(mediaLayout!!)
            }

            // Tracking stops first so no visibility callback restarts the video, and the player is
            // released last.
            override fun onViewDetachedFromWindow(v: View) {
                stopVisibilityTracking()
                stopVideo()
                controller.releasePlayer()
            }
        }

    private fun startTracking(mediaLayout: View) {
        visibilityTracker.setVisibilityTrackerListener(visibilityListener)
        // The play and pause thresholds are percentages of the media view and the impression
        // threshold is in pixels, all read from the response headers. rootView must be non-null;
        // render only adds the attach listener when it is.
        visibilityTracker.addView(
            rootView!!,
            mediaLayout,
            headers.playVisiblePercent,
            headers.pauseVisiblePercent,
            headers.impressionMinVisiblePx
        )
    }

    private fun detachTracking() {
        // Sets isObserving to false without pausing, so a later stopVideo returns early.
        playingObserver.unregister(this)
        isObserving = false
        visibilityTracker.clear()
        mediaLayout?.removeOnAttachStateChangeListener(attachStateListener)
    }

    private fun onVisibilityChanged(visibleViews: List<View>, invisibleViews: List<View>) {
        // The visible branch is checked first, so when both lists are non-empty and the ad is not
        // observing, it starts.
        if (visibleViews.isNotEmpty() && !isObserving) {
            startVideo()
        } else if (invisibleViews.isNotEmpty() && isObserving) {
            stopVideo()
        }
    }

    private fun stopVideo() {
        if (!isObserving) return
        playingObserver.unregister(this)
        controller.pause()
        isObserving = false
    }

    private fun startVideo() {
        isObserving = true
        playingObserver.register(this)
        // Playback starts only when SdkConfig.isVpnActive is set and the observer grants it.
        // Otherwise the ad stays registered with isObserving true, so it will not retry until it
        // has gone invisible and become visible again.
        if (SdkConfig.isVpnActive) {
            if (playingObserver.canPlay(this)) {
                controller.play()
            }
        }
    }

    private fun stopVisibilityTracking() {
        visibilityTracker.clear()
    }

    private fun requestPlayback(ad: RecyclerVideoInHouseNativeAd) {
        // Makes this ad the observer's playing ad and pauses every other registered ad through
        // setCanPlay(false).
        ad.playingObserver.requestPlay(ad)
    }

    fun setCanPlay(canPlay: Boolean) {
        // setCanPlay(true) on the ad that is already playing does nothing. setCanPlay(false)
        // always pauses. For any other ad, setCanPlay(true) plays only with the VPN flag set and
        // an idle observer; in that case canPlay makes this the playing ad, and otherwise it
        // pauses.
        if (canPlay && playingObserver.playingAd == this) return
        if (SdkConfig.isVpnActive && canPlay && playingObserver.playingAd != this && playingObserver.canPlay(this)) {
            controller.play()
        } else {
            controller.pause()
        }
    }

    override fun clear(view: View) {
        detachTracking()
        super.clear(view)
    }

    override fun onPause() {
        stopVisibilityTracking()
        stopVideo()
    }

    override fun onResume() {
        // Tracking resumes only if the media view is still in a window. Otherwise the attach
        // listener restarts it on the next attach.
        if (mediaLayout?.isAttachedToWindow() == true) {
            startTracking(mediaLayout!!)
        }
    }

    override fun destroy() {
        detachTracking()
        mediaLayout = null
        super.destroy()
    }

    override fun render(
        mediaLayout: MediaLayout,
        callToAction: View?,
        overlayGroup: Group?,
        videoPlayDrawableId: Int,
        isKeepCtaButton: Boolean
    ) {
        super.render(mediaLayout, callToAction, overlayGroup, videoPlayDrawableId, isKeepCtaButton)
        if (rootView == null) return
        // Set after super.render and skipped when rootView is null, so such an ad never tracks
        // visibility.
        controller.setOnPlayRequestListener {
            requestPlayback(this)
        }
        this.mediaLayout?.addOnAttachStateChangeListener(attachStateListener)
    }

    override fun updateViewVisibility(isVideoEnded: Boolean, keepCtaButton: Boolean, cta: View?) {
        // The call-to-action is shown exactly when a video URL exists; isVideoEnded and
        // keepCtaButton do not affect it here.
        if (hasVideoUrl()) {
            cta?.visibility = View.VISIBLE
        } else {
            cta?.visibility = View.GONE
        }
    }
}
