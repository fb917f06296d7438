/*
 * Lets a video native ad start and stop its own autoplay based on how visible its call-to-action
 * view is, using a shared observer that pauses the other ads when one takes over. render adds an
 * attach-state listener to the media layout. Each window attach starts visibility tracking, and
 * the visibility callbacks call startAutoPlay or stopAutoPlay. Window detach, onPause, clear and
 * destroy each stop tracking, and the last three also give up the observer slot.
 */
package com.mopub.nativeads.comments

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.Group
import com.mopub.common.VisibilityTracker
import com.mopub.garlavel.GarlaVelParamsProxy
import com.mopub.nativeads.CustomEventNative
import com.mopub.nativeads.MediaLayout
import com.mopub.nativeads.MoPubCustomEventVideoNative
import org.json.JSONObject

/**
 * Custom mopub ad implemention. It uses [VisibilityTracker] to show up ads when it is necessary.
 *
 * This class uses [RecyclerVastPlayingObserver] to automatically play one of items of current feed.
 */
class RecyclerVideoNativeAd(
    context: Context,
    jsonObject: JSONObject,
    customEventNativeListener: CustomEventNative.CustomEventNativeListener,
    videoResponseHeaders: MoPubCustomEventVideoNative.VideoResponseHeaders,
    clickTrackingUrls: MutableList<String>,
    videoPlayingStateListener: MoPubCustomEventVideoNative.VideoPlayingStateListener,
    customEventNative: CustomEventNative
) :
    MoPubCustomEventVideoNative.MoPubVideoNativeAd(
        context,
        jsonObject,
        customEventNativeListener,
        videoResponseHeaders,
        clickTrackingUrls,
        videoPlayingStateListener,
        customEventNative
    ) {

    /**
     * Set by startAutoPlay and cleared by stopAutoPlay or releaseTracker, so repeated visibility
     * callbacks do not attach or detach the ad twice.
     */
    private var playbackRequested: Boolean = false

    /**
     * Comes from the provider object, so every instance shares one active-ad state across the
     * feed.
     */
    private val playingObserver: RecyclerVastPlayingObserver =
        RecyclerVastPlayingObserverProvider.commentsObserver
    private val visibilityTracker: VisibilityTracker =
        VisibilityTracker(context).apply {
            setVisibilityThrottleMillis(VISIBILITY_THROTTLING_MS)
        }

    /**
     * Forwards to the companion function and passes this ad in explicitly.
     */
    private val visibilityListener = VisibilityTracker.VisibilityTrackerListener { visibleList, invisibleList ->
        onVisibilityChanged(
            this,
            visibleList,
            invisibleList
        )
    }

    private val attachStateListener = object : View.OnAttachStateChangeListener {
        // Runs on every window attach, re-attaching the controller and resuming tracking;
        // mMediaLayout is the view this listener was added to in render.
        override fun onViewAttachedToWindow(v: View) {
            mGarlaVelNativeVideoAdController.attach(mContext, mMediaLayout, false)
            startVisibilityTracking(mMediaLayout!!)
        }

        // Autoplay is stopped before the controller detaches, so the observer can hand playback to
        // another attached ad.
        override fun onViewDetachedFromWindow(v: View?) {
            destroyTracker()
            stopAutoPlay()
            mGarlaVelNativeVideoAdController.detach()
        }
    }

    private fun startVisibilityTracking(layout: View) {
        visibilityTracker.setVisibilityTrackerListener(visibilityListener)
        // The call-to-action view is tracked against the layout, using the play, pause and
        // impression thresholds from trackingConfig.
        visibilityTracker.addView(
            callToAction!!, layout,
            trackingConfig.playVisiblePercent,
            trackingConfig.pauseVisiblePercent,
            trackingConfig.impressionVisiblePx
        )
    }

    /**
     * Unlike stopAutoPlay, this runs even when no playback was requested, and it also removes the
     * attach listener so later window attaches do nothing.
     */
    private fun releaseTracker() {
        playingObserver.detach(this)
        mGarlaVelNativeVideoAdController.pause()
        playbackRequested = false
        visibilityTracker.destroy()
        mMediaLayout?.removeOnAttachStateChangeListener(attachStateListener)
    }

    private fun stopAutoPlay() {
        if (!playbackRequested) return

        // detach may hand playback to the first ad still attached, through
        // onCanPlayStateChanged(true).
        playingObserver.detach(this)
        mGarlaVelNativeVideoAdController.pause()
        playbackRequested = false
    }

    private fun startAutoPlay() {
        playbackRequested = true

        // register with the observer so it can pause this ad when another one plays
        playingObserver.attach(this)

        // If play fails because another ad is active, or autoplay is disabled, the ad stays
        // attached, so a later detach can still offer it playback.
        if (GarlaVelParamsProxy.isAutoplayInVastCommentsEnabled && playingObserver.play(this))
            mGarlaVelNativeVideoAdController.play()
    }

    /**
     * Only stops visibility tracking; the observer registration and playbackRequested are left
     * unchanged.
     */
    private fun destroyTracker() {
        visibilityTracker.destroy()
    }

    //region Public methods
    override fun clear(view: View) {
        releaseTracker()
        super.clear(view)
    }

    override fun destroy() {
        releaseTracker()
        mMediaLayout = null
        super.destroy()
    }

    override fun onPause() {
        destroyTracker()
        stopAutoPlay()
    }

    /**
     * Tracking restarts only if the layout is in a window; otherwise the attach listener starts it
     * later.
     */
    override fun onResume() {
        if (mMediaLayout?.isAttachedToWindow == true)
            startVisibilityTracking(mMediaLayout!!)
    }

    fun onCanPlayStateChanged(canPlay: Boolean) {
        // A true notice to the ad that is already active is ignored so it keeps playing. For
        // example, if ad A is active and detaches, the first remaining ad B gets true; play(B)
        // succeeds because detach reset canStartPlayback, so B plays. A false notice or a failed
        // play pauses the ad.
        if (canPlay && playingObserver.activeAd == this) return

        if (GarlaVelParamsProxy.isAutoplayInVastCommentsEnabled && canPlay && playingObserver.activeAd != this &&
            playingObserver.play(this)
        )
            mGarlaVelNativeVideoAdController.play()
        else
            mGarlaVelNativeVideoAdController.pause()
    }

    override fun render(
        mediaLayout: MediaLayout,
        ctaComponent: View?,
        titleAndTextLayout: Group?,
        playDrawableId: Int
    ) {
        super.render(mediaLayout, ctaComponent, titleAndTextLayout, playDrawableId)
        // Without a call-to-action there is no view to track, so no click or attach wiring is
        // added.
        if (callToAction == null) return

        // A tap marks this ad active and pauses the others through forcePlay; the controller's
        // play is not called here.
        mGarlaVelNativeVideoAdController.setOnPlayClickListener { handlePlayClick(this) }
        mMediaLayout?.addOnAttachStateChangeListener(attachStateListener)
    }

    /**
     * The animated flag is ignored; visibility depends only on isCtaEnabled.
     */
    override fun setCtaVisibility(animated: Boolean, ctaComponent: View?) {
        if (isCtaEnabled()) {
            ctaComponent?.visibility = View.VISIBLE
        } else {
            ctaComponent?.visibility = View.GONE
        }
    }

    //endregion

    companion object {

        @Deprecated("Remove this constant after merge with auto start video dev")
        const val VISIBILITY_THROTTLING_MS = 300

        private fun handlePlayClick(ad: RecyclerVideoNativeAd) {
            ad.playingObserver.forcePlay(ad)
        }

        private fun onVisibilityChanged(
            ad: RecyclerVideoNativeAd,
            visible: List<View>,
            invisible: List<View>
        ) {
            // Visible takes priority: if both lists are non-empty and no playback is requested,
            // autoplay starts. Otherwise autoplay stops only when something is invisible and
            // playback was requested.
            if (visible.isNotEmpty() && !ad.playbackRequested)
                ad.startAutoPlay()
            else if (invisible.isNotEmpty() && ad.playbackRequested)
                ad.stopAutoPlay()
        }
    }
}
