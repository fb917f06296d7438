/*
 * Drives a three-circle splash progress indicator: attach finds the three circle views and their
 * group in the inflated layout, builds one animator per circle and joins them into one shared
 * AnimatorSet. setProgressVisibility then shows or hides the group and starts or ends that set,
 * while detach cancels it through AnimationUtils. attach must run before setProgressVisibility,
 * because the view holder is only stored there.
 */
package mobi.garlavel.splash.presenter

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.ImageView
import androidx.constraintlayout.widget.Group
import co.`milavia`.bricks.extras.utils.ViewUtils
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.splash.SplashProgressPresenter
import mobi.garlavel.util.AnimationUtils

/**
 * Default splash progress animation
 */
class DefaultSplashProgressPresenter @Inject constructor() : SplashProgressPresenter {
    private companion object {
        // opacity of empty single circle
        private const val BOT_ALPHA = 0.3f

        //  scale of empty single circle
        private const val BOT_SCALE = 1.0f

        // scale of single circle with 'fill level' = 100%
        private const val TOP_SCALE = 1.5f

        // opacity of single circle with 'fill level' = 100%
        private const val TOP_ALPHA = 0.4f

        // single circle scale and opacity animation duration
        private const val SINGLE_CIRCLE_ANIMATION_DURATION_MILLIS: Long = 400
    }

    /**
     * Assigned at the end of attach; setProgressVisibility before attach throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewHolder: SplashProgressViewHolder
    /**
     * One set for the presenter's lifetime: attach fills it with the circle animators and
     * visibility changes start or end it.
     */
    private val animatorSet: AnimatorSet

    init {
        animatorSet = AnimatorSet()
    }

    override fun attach(view: View, args: Bundle) {
        val viewHolder = SplashProgressViewHolder(view)
        val ivSplashProgress1 = view.findViewById<ImageView>(R.id.splashProgress1)
        val ivSplashProgress2 = view.findViewById<ImageView>(R.id.splashProgress2)
        val ivSplashProgress3 = view.findViewById<ImageView>(R.id.splashProgress3)
        // The list order fixes each circle's start delay: the first circle starts at once and each
        // later one lags behind the one before.
        val circles = listOf(ivSplashProgress1, ivSplashProgress2, ivSplashProgress3)
        // creating animators
        val circleAnimators: MutableList<Animator?> =
            ArrayList(
                circles.size
            )
        for (i in circles.indices) {
            // start animators with delay
            val animator: Animator? =
                createCircleAnimator(
                    circles[i],
                    i
                )
            circleAnimators.add(animator)
        }
        // All circle sets start together, so the stagger comes only from each child's own start
        // delay.
        animatorSet.playTogether(circleAnimators)
        this.viewHolder = viewHolder
    }

    override fun detach() {
        AnimationUtils.cancel(animatorSet)
    }

    override fun setProgressVisibility(isVisible: Boolean) {
        ViewUtils.setViewVisibility(viewHolder.splashProgressGroup, isVisible)
        // start animation when group is visible
        if (isVisible) {
            animatorSet.start()
        } else {
            // end() jumps every circle to its final scale and opacity instead of leaving it
            // mid-pulse.
            animatorSet.end()
        }
    }

    /**
     * Holds the group that shows or hides all three circles together; unbind clears the reference
     * before the base class unbinds.
     */
    class SplashProgressViewHolder(view: View) :
        NewBaseControllerViewHolder(view) {
        var splashProgressGroup: Group? = view.findViewById<Group?>(R.id.splashProgressGroup)
        override fun unbind() {
            splashProgressGroup = null
            super.unbind()
        }

    }

    /**
     * Builds one circle's pulse: scale and alpha run together for 400 ms with an accelerating
     * curve. Each animator has three evenly spaced keyframes, holding the start value for the
     * first half before rising, so scale goes 1.0, 1.0, 1.5 and opacity 0.3, 0.3, 0.4.
     */
    private fun createCircleAnimator(circle: ImageView, startDelayIndex: Int): Animator? {
        val animatorSet = AnimatorSet()
        animatorSet.setInterpolator(AccelerateInterpolator())
        animatorSet.setDuration(SINGLE_CIRCLE_ANIMATION_DURATION_MILLIS)
        // The delay is the index times 400 / 3 in Long arithmetic: index 0 gives 0 ms, 1 gives 133
        // ms and 2 gives 266 ms.
        animatorSet.setStartDelay(startDelayIndex * SINGLE_CIRCLE_ANIMATION_DURATION_MILLIS / 3)
        //scale x
        circle.setScaleX(BOT_SCALE)
        // The direct setScaleX, setScaleY and setAlpha calls keep the circle in its empty state
        // while it waits out its delay.
        val animation =
            ObjectAnimator.ofFloat(circle, View.SCALE_X, BOT_SCALE, BOT_SCALE, TOP_SCALE)
        setupAnimator(animation)
        //scale y
        circle.setScaleY(BOT_SCALE)
        val animation2 =
            ObjectAnimator.ofFloat(circle, View.SCALE_Y, BOT_SCALE, BOT_SCALE, TOP_SCALE)
        setupAnimator(animation2)
        // alpha
        circle.setAlpha(BOT_ALPHA)
        val alphaAnimation =
            ObjectAnimator.ofFloat(circle, View.ALPHA, BOT_ALPHA, BOT_ALPHA, TOP_ALPHA)
        setupAnimator(alphaAnimation)
        animatorSet.playTogether(animation, animation2, alphaAnimation)
        return animatorSet
    }
}
