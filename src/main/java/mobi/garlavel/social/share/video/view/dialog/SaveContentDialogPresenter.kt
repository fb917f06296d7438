/*
 * Drives the saving-progress dialog. It watches ContentSaver's progress LiveData, feeds the
 * progress bar binder, and on completion swaps the progress bar for a done animation whose end
 * dismisses the dialog. A rewarded ad may play while saving runs. In that case completion is held
 * in dismissPending until the ad closes, and closing the ad before its reward cancels the save.
 * attach must run before any other call, since it sets the view holders and content id. detach
 * removes its listeners, observer and pending callbacks.
 */
package mobi.garlavel.social.share.video.view.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.view.View
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import co.`milavia`.bricks.note.controller.NoteController
import com.mopub.mobileads.MoPubErrorCode
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.arch.view.holder.commons.SingleViewViewHolder
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.gallery.GalleryFragment
import mobi.garlavel.gallery.IRewardedVideoListener
import mobi.garlavel.gallery.RewardedAdController
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.social.share.video.model.ContentSaver
import mobi.garlavel.social.share.video.model.entities.ProgressData
import mobi.garlavel.util.animation.lottie.LottieAnimation
import mobi.garlavel.util.animation.lottie.LottieOverlayAnimator

@FragmentScope
class SaveContentDialogPresenter @Inject constructor(
    private val activity: Activity,
    private val fragment: Fragment,
    private val innerEventsTracker: InnerEventsTracker,
    private val progressBarViewBinder: ProgressBarViewBinder,
    private val contentSaver: ContentSaver,
    private val rewardedAdController: RewardedAdController
) {

    private val animationListener = object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator?) {
            dismissListener?.performDismiss()
        }
    }
    private val rewardedVideoListener = object : IRewardedVideoListener {

        override fun onRewardedVideoCompleted() {
            rewardCompleted = true
        }

        override fun onRewardedVideoClosed() {
            adInProgress = false
            if (dismissPending) {
                // Saving already finished while the ad played, so finishRunnable is posted 350 ms
                // after the ad closes to finish the save.
                handler.postDelayed(finishRunnable, 350)
            } else if (!rewardCompleted) {
                trackCancel()
                contentSaver.cancelSaving(contentId)
                showSaveFailed()
            }
        }

        override fun onRewardedVideoLoadSuccess() {
        }

        override fun onRewardedVideoLoadFailure(errorCode: MoPubErrorCode) {
        }
    }
    private val progressObserver = object : Observer<ProgressData> {
        override fun onChanged(progressData: ProgressData) {
            progressData ?: return
            onProgressChanged(progressData)
        }
    }
    /**
     * Created without a looper, so delayed runnables run on the thread that built the presenter.
     */
    private val handler = Handler()
    private val doneAnimation = LottieAnimation(R.raw.done, Integer.MAX_VALUE)
    private lateinit var progressViewHolder: SingleViewViewHolder<ProgressBar>
    private lateinit var viewHolder: SaveContentDialogViewHolder
    private lateinit var contentId: String
    private var progressPercents = 0
    private var startTime = 0L
    private var adInProgress = false
    private var overlayAnimator: LottieOverlayAnimator? = null
    private var attached = false
    private var dismissPending = false
    private var isShowingDialogNecessary = true
    private val finishRunnable = Runnable {
        // Progress updates clear this flag, so it is set again here to let the guard in
        // finishSaving pass.
        isShowingDialogNecessary = true
        finishSaving()
    }
    private var rewardCompleted = false
    var dismissListener: SaveContentMainPresenter.DismissListener? = null

    private inner class CancelAction(private val holder: SaveContentDialogViewHolder) : () -> Unit {
        override fun invoke() {
            trackCancel()
            contentSaver.cancelSaving(contentId)
            dismissListener?.performDismiss()
        }
    }

    private inner class AnimationFinishedAction(private val holder: SaveContentDialogViewHolder) : () -> Unit {
        override fun invoke() {
            // Runs as the binder's animation-finished action. While an ad is showing, cancel is
            // disabled and finishing waits for the ad to close.
            if (adInProgress) {
                holder.setOnCancel(null)
                dismissPending = true
            } else {
                finishSaving()
            }
        }
    }

    private fun onProgressChanged(progressData: ProgressData) {
        // Any update clears this flag, which makes finishSaving return early until finishRunnable
        // sets it again.
        isShowingDialogNecessary = false
        // Completion and error are checked separately, so one update can trigger both.
        if (progressData.isComplete) {
            onContentSaved(progressData.contentId)
        }
        if (progressData.error != null) {
            showSaveFailed()
        }
        // A max of 0 or 1 gives no usable range and is not bound. For example, progress 40 of max
        // 100 is bound, but progress 1 of max 1 is not.
        if (progressData.max <= 1) {
            return
        }
        progressBarViewBinder.bindProgress(progressData.progress, progressData.max)
    }

    fun attach(viewHolder: SaveContentDialogViewHolder, args: Bundle, progressPercents: Int, adInProgress: Boolean) {
        attached = true
        val content = args.get(CONTENT_KEY) as? GarlaVel
        // Missing content, or content without an id, fails at once with IllegalArgumentException.
        contentId = content?.id ?: throw IllegalArgumentException("contentId is missing")
        this.progressPercents = progressPercents
        this.adInProgress = adInProgress
        this.progressPercents = progressPercents

        // The ad listener is only added when an ad is already playing, but detach removes it
        // either way.
        if (adInProgress) {
            rewardedAdController.addListener(rewardedVideoListener)
        }

        setupViewHolder(viewHolder)
        setupProgressBar(viewHolder)
        overlayAnimator = LottieOverlayAnimator(viewHolder.saveContentAnimationView)
        // This start time sets the one-second minimum display checked in onContentSaved.
        startTime = SystemClock.uptimeMillis()
        // observeForever has no lifecycle owner, so only detach stops these updates.
        contentSaver.contentSavingLiveData.observeForever(progressObserver)
        attached = true
    }

    fun finishSaving(dismissNow: Boolean = false) {
        // Returns while the progress bar is still animating, or after a progress update has
        // cleared the flag.
        if (!isShowingDialogNecessary || progressBarViewBinder.isAnimating) {
            return
        }
        handler.removeCallbacks(finishRunnable)
        if (dismissNow) {
            dismissListener?.performDismiss()
            return
        }
        viewHolder.saveContentDialogContainer.background = null
        viewHolder.saveContentAnimationView.visibility = View.VISIBLE
        viewHolder.saveContentProgressContainer.visibility = View.GONE
        // The end of the done animation reaches animationListener, which dismisses the dialog.
        overlayAnimator?.startAnimation(doneAnimation)
    }

    private fun onContentSaved(id: String) {
        // Updates for other content are ignored.
        if (contentId != id) {
            return
        }
        handler.removeCallbacks(finishRunnable)
        // Keep the progress on screen for at least a second before finishing
        val timeDiff = SystemClock.uptimeMillis() - startTime
        if (adInProgress) {
            viewHolder.setOnCancel(null)
            dismissPending = true
        } else if (timeDiff > 1000) {
            finishRunnable.run()
        } else {
            handler.postDelayed(finishRunnable, 1000 - timeDiff)
        }
    }

    fun detach() {
        // Repeated detach calls, or one made before attach, do nothing.
        if (!attached) {
            return
        }
        rewardedAdController.removeListener(rewardedVideoListener)
        // With the listener cleared, callbacks still queued cannot dismiss the dialog afterwards.
        dismissListener = null
        viewHolder.setOnCancel(null)
        handler.removeCallbacks(finishRunnable)
        viewHolder.saveContentAnimationView.removeAnimatorListener(animationListener)
        overlayAnimator?.destroy()
        unobserveSaving()
        progressBarViewBinder.detach(progressViewHolder)
        attached = false
        progressViewHolder.unbind()
        viewHolder.unbind()
    }

    private fun showSaveFailed() {
        // The dialog closes first, then a snackbar on the activity reports the failure.
        dismissListener?.performDismiss()
        NoteController.snacks().showNotification(activity, R.string.feed_action_save_fails_basic_android)
    }

    private fun setupProgressBar(holder: SaveContentDialogViewHolder) {
        progressBarViewBinder.attach(SingleViewViewHolder(holder.saveContentProgress))
        progressBarViewBinder.animationFinished = AnimationFinishedAction(holder)
        // Starts the bar at the percentage given to attach rather than at zero.
        progressBarViewBinder.setInitialProgress(progressPercents)
    }

    private fun setupViewHolder(holder: SaveContentDialogViewHolder) {
        progressViewHolder = SingleViewViewHolder(holder.saveContentProgress)
        holder.saveContentAnimationView.addAnimatorListener(animationListener)
        holder.setLoadingMode()
        holder.setOnCancel(CancelAction(holder))
        viewHolder = holder
    }

    private fun unobserveSaving() {
        contentSaver.contentSavingLiveData.removeObserver(progressObserver)
    }

    private fun trackCancel() {
        // Cancels are only tracked when the dialog's parent is a GalleryFragment; otherwise
        // nothing is recorded.
        val parent = fragment.parentFragment as? GalleryFragment ?: return
        val valueProvider = parent.galleryTrackingValueProvider
        innerEventsTracker.trackSaveVideoCancelled(valueProvider.category, contentId, valueProvider.value)
    }

    companion object {
        private const val CONTENT_KEY = "CONTENT_KEY"
    }
}
