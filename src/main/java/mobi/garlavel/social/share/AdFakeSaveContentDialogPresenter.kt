/*
 * Drives a save-content dialog that shows fake progress while a rewarded ad loads, then offers the
 * ad once it is loaded and a minimum time has passed. attach reads the content and timing bounds
 * from the arguments, wires the view holder's buttons, registers with RewardedAdController,
 * requests an ad and starts an animator. The animator's update listener and the controller's load
 * callback both check isAdReady, and the end of the animation reports a timeout. detach
 * unregisters and cancels, and does nothing if attach never ran.
 */
package mobi.garlavel.social.share

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.animation.LinearInterpolator
import androidx.fragment.app.Fragment

import com.mopub.mobileads.MoPubErrorCode

import javax.inject.Inject

import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.gallery.GalleryFragment
import mobi.garlavel.gallery.IRewardedVideoListener
import mobi.garlavel.gallery.RewardedAdController
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.social.share.video.view.dialog.SaveContentDialogViewHolder
import mobi.garlavel.social.share.video.view.dialog.SaveContentMainPresenter

@FragmentScope
class AdFakeSaveContentDialogPresenter @Inject constructor(
    private val fragment: Fragment,
    private val innerEventsTracker: InnerEventsTracker,
    private val rewardedAdController: RewardedAdController
) {

    private lateinit var viewHolder: SaveContentDialogViewHolder

    var dismissListener: SaveContentMainPresenter.DismissListener? = null

    var adStateListener: SaveContentMainPresenter.AdStateListener? = null

    private lateinit var contentId: String

    /**
     * Lets detach skip unregistering and cancelling when attach never ran; it is never reset to
     * false.
     */
    private var attached = false

    /**
     * attach fills this and maxTimeSec from the arguments, defaulting to 0.8 and 10 seconds.
     */
    private var minTimeSec = 0f

    private var maxTimeSec = 0f

    private var animator: ObjectAnimator? = null

    private val rewardedVideoListener = object : IRewardedVideoListener {

        override fun onRewardedVideoLoadFailure(mopubErrorCode: MoPubErrorCode) = onAdFailed(mopubErrorCode)

        // A load success alone is not enough: the ad is offered only if the minimum time has
        // already passed; otherwise the animator's update listener offers it later.
        override fun onRewardedVideoLoadSuccess() = if (isAdReady()) onAdSuccsess() else Unit

        override fun onRewardedVideoClosed() = Unit

        override fun onRewardedVideoCompleted() = Unit
    }

    fun attach(viewHolder: SaveContentDialogViewHolder, args: Bundle) {
        attached = true
        // Throws IllegalArgumentException if CONTENT_KEY is not an GarlaVel or if its id is null.
        val garlaVel = args.get("CONTENT_KEY") as? GarlaVel
            ?: throw IllegalArgumentException("contentId is missing")
        contentId = garlaVel.id
            ?: throw IllegalArgumentException("contentId is missing")
        minTimeSec = args.getFloat("MIN_FAKE_TIME_SEC", 0.8f)
        maxTimeSec = args.getFloat("MAX_FAKE_TIME_SEC", 10f)
        viewHolder.onCancel = DismissAction()
        viewHolder.onWatchAdYes = WatchAdAction()
        viewHolder.onWatchAdNo = DeclineAdAction()
        this.viewHolder = viewHolder

        rewardedAdController.addListener(rewardedVideoListener)
        rewardedAdController.requestAd()
        startProgressAnimation()
    }

    private fun getProgressPercent(): Int {
        val progress = viewHolder.saveContentProgress.progress.toFloat()
        // Example: progress 12500 of max 100000 gives 12.5, which is truncated to 12.
        return (progress / viewHolder.saveContentProgress.max * 100f).toInt()
    }

    /**
     * currentPlayTime is in milliseconds, so the seconds bound is scaled by 1000; with no animator
     * the result is false.
     */
    private fun isMinTimePassed(): Boolean = animator?.let { it.currentPlayTime > minTimeSec * 1000 } ?: false

    fun tryShowAdIfReady() {
        if (isAdReady()) {
            onAdSuccsess()
        }
    }

    fun detach() {
        if (!attached) {
            return
        }
        rewardedAdController.removeListener(rewardedVideoListener)
        cancelAnimation()
        dismissListener = null
        adStateListener = null
    }

    private fun startProgressAnimation() {
        // A large max gives fine-grained integer steps; the bar animates only to a quarter of it,
        // so with maxTimeSec 10 it reaches 25000, or 25 percent, after 10000 ms.
        viewHolder.saveContentProgress.max = 100000
        val objectAnimator = ObjectAnimator.ofInt(
            viewHolder.saveContentProgress,
            "progress",
            0,
            viewHolder.saveContentProgress.max / 4
        )
        objectAnimator.duration = (maxTimeSec * 1000).toLong()
        objectAnimator.interpolator = LinearInterpolator()
        objectAnimator.currentPlayTime
        // Once past the minimum time, the listener tries the ad once and removes itself; if the ad
        // is not loaded yet, the later load-success callback offers it.
        objectAnimator.addUpdateListener { animation ->
            if (animation.currentPlayTime > minTimeSec * 1000) {
                tryShowAdIfReady()
                animator?.removeAllUpdateListeners()
            }
        }
        objectAnimator.addListener(object : AnimatorListenerAdapter() {

            // Reaching the end means maxTimeSec elapsed without onAdSuccsess cancelling the
            // animator, and this is reported as NETWORK_TIMEOUT.
            override fun onAnimationEnd(animation: Animator?) = onMaxTimePassed()
        })
        objectAnimator.start()
        animator = objectAnimator
    }

    private fun cancelAnimation() {
        animator?.let {
            // Listeners are removed before cancel, because ObjectAnimator.cancel also triggers
            // onAnimationEnd, which would otherwise report a timeout.
            it.removeAllListeners()
            it.removeAllUpdateListeners()
            it.cancel()
        }
    }

    private fun trackAdDeclined() = innerEventsTracker.trackContentSaveAdPopupDeclined()

    private fun trackAdViewed() = innerEventsTracker.trackContentSaveAdPopupViewed()

    private fun trackAdAccepted() = innerEventsTracker.trackContentSaveAdPopupAccepted()

    /**
     * Tracking happens only when the parent fragment is a GalleryFragment, whose tracking values
     * supply the category and value.
     */
    private fun trackVideoCancelled() {
        (fragment.parentFragment as? GalleryFragment)?.let { fragment ->
            val trackingValueProvider = fragment.galleryTrackingValueProvider
            innerEventsTracker.trackSaveVideoCancelled(
                trackingValueProvider.category,
                contentId,
                trackingValueProvider.value
            )
        }
    }

    fun isAdReady() = rewardedAdController.isAdLoaded() && isMinTimePassed()

    fun onAdFailed(mopubErrorCode: MoPubErrorCode) {
        // Passes how far the fake progress got, in percent, along with the error code.
        adStateListener?.onAdFailed(getProgressPercent(), mopubErrorCode)
    }

    fun onAdSuccsess() {
        // Stopping the animator here prevents a later timeout report once the dialog has switched
        // to ad request mode.
        cancelAnimation()
        trackAdViewed()
        viewHolder.setAdRequestMode()
    }

    fun onMaxTimePassed() {
        onAdFailed(MoPubErrorCode.NETWORK_TIMEOUT)
    }

    private inner class DismissAction : () -> Unit {

        fun dismiss() {
            trackVideoCancelled()
            dismissListener?.performDismiss()
        }

        override fun invoke() = dismiss()
    }

    private inner class WatchAdAction : () -> Unit {

        fun acceptAd() {
            trackAdAccepted()
            // Reports the progress reached at the moment of acceptance before the ad is shown.
            adStateListener?.onAdStarted(getProgressPercent())
            rewardedAdController.showAd()
        }

        override fun invoke() = acceptAd()
    }

    private inner class DeclineAdAction : () -> Unit {

        fun declineAd() {
            trackAdDeclined()
            dismissListener?.performDismiss()
        }

        override fun invoke() = declineAd()
    }
}
