/*
 * Moves a ProgressBar toward a target value with at most one running animation. bindProgress
 * records the target and max, then calls updateProgress, which either reports completion through
 * animationFinished or animates up from the bar's current value. When an animation ends, its
 * listener clears the animator and runs updateProgress again, so a target changed mid-animation is
 * still applied. setInitialProgress sets a percent floor the bar jumps to before animating. A
 * holder must be attached for anything to move, and detach tears everything down.
 */
package mobi.garlavel.social.share.video.view.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.widget.ProgressBar
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.max
import mobi.garlavel.arch.view.binder.ViewBinder
import mobi.garlavel.arch.view.holder.commons.SingleViewViewHolder
import mobi.garlavel.util.AnimationUtils

class ProgressBarViewBinder @Inject constructor() : ViewBinder<SingleViewViewHolder<ProgressBar>, Unit> {
    
    private companion object {
        const val ANIMATION_MIN_FRACTION_DURATION_MILLIS = 100L

        private val FULL_ANIMATION_TIME_MILLIS = TimeUnit.SECONDS.toMillis(1)
    }

    var animationFinished: (() -> Unit)? = null

    private val interpolator: FastOutSlowInInterpolator = FastOutSlowInInterpolator()
    private val updateListener = ValueAnimator.AnimatorUpdateListener { animation ->
        viewHolder?.view?.run { progress = animation.animatedValue as Int }
    }
    private val animatorListener: Animator.AnimatorListener = object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator?) {
            // The animator is cleared first so that updateProgress does not return early.
            animator = null
            updateProgress()
        }
    }

    private var viewHolder: SingleViewViewHolder<ProgressBar>? = null

    private var animator: ValueAnimator? = null
    private var initialProgress = 0
    private var maxProgress = 0
    private var targetProgress = 0
    private var currentProgress = 0

    val isAnimating: Boolean
        get() = animator != null

    fun bindProgress(progress: Int, max: Int) {
        // Rebinding the same values while idle only reports completion. During an animation, the
        // new target is stored and picked up when the animation ends.
        if (maxProgress != max || targetProgress != progress || isAnimating) {
            targetProgress = progress
            maxProgress = max
            updateProgress()
        } else {
            animationFinished?.invoke()
        }
    }

    fun setInitialProgress(initialProgressPercents: Int) {
        initialProgress = initialProgressPercents
        viewHolder?.view?.run {
            max = 100
            progress = initialProgressPercents
        }
    }

    private fun updateProgress() {
        if (isAnimating) return
        // currentProgress is the last target an animation was started for, so matching it means
        // nothing is left to do.
        if (currentProgress == targetProgress) {
            animationFinished?.invoke()
            return
        }

        viewHolder?.view?.run {
            max = maxProgress

            // Jump straight to the initial progress while the bar is still below it
            if (this.progress.toFloat() / maxProgress * 100 <= initialProgress) {
                // Example: with maxProgress 200 and initialProgress 30, a bar at 50 (25%) is set
                // to 60 before animating.
                progress = (maxProgress * (initialProgress.toFloat() / 100)).toInt()
            }

            val startProgress = progress

            // currentProgress is only updated when a view is attached, so without a holder the
            // target stays pending.
            currentProgress = targetProgress

            // If the target is not above the bar's value, no animation starts and no callback
            // fires. A later bind with the same target then reports completion.
            if (currentProgress > startProgress) {
                ValueAnimator.ofInt(startProgress, currentProgress).apply {
                    // The duration scales with the target's fraction of max, not with the
                    // distance: 50 of 100 gives 500 ms, and anything under 10% is floored at 100
                    // ms.
                    duration = computeAnimationDuration(currentProgress.toDouble() / max)
                    interpolator = this@ProgressBarViewBinder.interpolator
                    addUpdateListener(updateListener)
                    addListener(animatorListener)
                    animator = this
                    start()
                }
            }
        }
    }

    private fun computeAnimationDuration(progressPercent: Double): Long =
        max(ANIMATION_MIN_FRACTION_DURATION_MILLIS, (FULL_ANIMATION_TIME_MILLIS * progressPercent).toLong())

    override fun attach(viewHolder: SingleViewViewHolder<ProgressBar>) {
        this.viewHolder = viewHolder
    }

    override fun detach(viewHolder: SingleViewViewHolder<ProgressBar>) {
        // The callback is dropped before cancelling, so any update pass triggered during teardown
        // reports nothing.
        animationFinished = null
        AnimationUtils.cancel(animator)
        animator = null
        this.viewHolder = null
    }
}
