/*
 * Plays a single pulse on the splash logo background instead of progress circles. attach builds
 * one scale-and-fade animator for that image and puts it in a shared AnimatorSet;
 * setProgressVisibility shows or hides the image and starts or ends the set, and detach cancels
 * it. attach must run first, since the view holder is assigned there.
 */
package mobi.garlavel.splash.presenter

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import co.`milavia`.bricks.extras.utils.ViewUtils
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.splash.SplashProgressPresenter
import mobi.garlavel.util.AnimationUtils

/**
 * Special animation for Keke only
 */
class KekeSplashPresenter @Inject
constructor() : SplashProgressPresenter {
    private companion object {
        // opacity of empty  circle
        private const val BOT_ALPHA = 0f

        //  scale of empty  circle
        private const val BOT_SCALE = 1.0f

        // scale of single circle with 'fill level' = 100%
        private const val TOP_SCALE = 1.09f

        // opacity of single circle with 'fill level' = 100%
        private const val TOP_ALPHA = 0.3f

        // single circle scale and opacity animation duration
        private const val SINGLE_CIRCLE_ANIMATION_DURATION_MILLIS: Long = 400
    }

    // Set at the end of attach; calling setProgressVisibility before attach throws
    // UninitializedPropertyAccessException.
    private lateinit var viewHolder: KekeSplashProgressViewHolder
    private val animatorSet = AnimatorSet()
    override fun attach(view: View, args: Bundle) {
        val viewHolder = KekeSplashProgressViewHolder(view)
        // The layout must contain ivSplashLogoBackround, otherwise the !! throws
        // NullPointerException and attach fails before the view holder is stored.
        val logoAnimator: Animator = createLogoAnimator(viewHolder.ivSplashLogoBackround!!)
        animatorSet.playTogether(logoAnimator)

        this.viewHolder = viewHolder
    }

    override fun detach() {
        AnimationUtils.cancel(animatorSet)
    }

    override fun setProgressVisibility(isVisible: Boolean) {
        ViewUtils.setViewVisibility(
            viewHolder.ivSplashLogoBackround,
            isVisible
        )
        // start animation when logo background is visible
        if (isVisible) {
            animatorSet.start()
        } else {
            // end() leaves the image at its final scale of 1.09 and opacity of 0.3.
            animatorSet.end()
        }
    }

    // Holds only the logo background image; unbind drops the reference before the base class
    // unbinds.
    class KekeSplashProgressViewHolder(view: View) : NewBaseControllerViewHolder(view) {
        var ivSplashLogoBackround: ImageView? = view.findViewById(R.id.ivSplashLogoBackround)

        override fun unbind() {
            ivSplashLogoBackround = null
            super.unbind()
        }

    }

    // Unlike the circle version, this has no start delay and only two keyframes. Over 400 ms, with
    // an ease-in-out curve, the image grows from 1.0 to 1.09 and fades from fully transparent to
    // 0.3 opacity. Setting the properties first makes it start invisible.
    private fun createLogoAnimator(view: ImageView): Animator {
        val animatorSet = AnimatorSet()
        animatorSet.setInterpolator(AccelerateDecelerateInterpolator())
        animatorSet.setDuration(SINGLE_CIRCLE_ANIMATION_DURATION_MILLIS)
        // scale x
        view.setScaleX(BOT_SCALE)
        val animation: ObjectAnimator =
            ObjectAnimator.ofFloat( view, View.SCALE_X, BOT_SCALE, TOP_SCALE)
        setupAnimator(animation)

        // scale y
        view.setScaleY(BOT_SCALE)
        val animation2: ObjectAnimator =
            ObjectAnimator.ofFloat( view, View.SCALE_Y, BOT_SCALE, TOP_SCALE)
        setupAnimator(animation2)

        // alpha
        view.setAlpha(BOT_ALPHA)
        val alphaAnimation: ObjectAnimator =
            ObjectAnimator.ofFloat( view, View.ALPHA, BOT_ALPHA, TOP_ALPHA)
        setupAnimator(alphaAnimation)
        animatorSet.playTogether(animation, animation2, alphaAnimation)
        return animatorSet
    }

}
