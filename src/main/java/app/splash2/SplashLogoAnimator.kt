/*
 * Pulses the splash logo while loading. attach finds the logo ImageView under the root and adds a
 * scale-and-fade animator to one shared AnimatorSet. setLoadingVisible then shows the logo and
 * starts that set, or hides it and ends the set. release cancels the set and drops the view
 * reference, so later visibility calls no longer reach the view.
 */
package app.splash2

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import app.splash.LoadingAnimatable
import app.ui.ViewAnimations
import com.americasbestpics.R

class SplashLogoAnimator : LoadingAnimatable {
    private var logoView: ImageView? = null
    private val animatorSet = AnimatorSet()

    override fun release() {
        ViewAnimations.cancelAnimator(animatorSet)
        logoView = null
    }

    /**
     * Interpolator and duration are set on the inner AnimatorSet, so all three child animators run
     * 400 ms with ease-in-out and stay in step.
     */
    private fun createLogoAnimator(view: ImageView): Animator =
        AnimatorSet().apply {
            interpolator = AccelerateDecelerateInterpolator()
            duration = LOGO_PULSE_DURATION_MS
            view.scaleX = 1F
            val scaleX = ObjectAnimator.ofFloat(view, View.SCALE_X, 1F, 1.09F)
                .repeatForever()
            view.scaleY = 1F
            val scaleY = ObjectAnimator.ofFloat(view, View.SCALE_Y, 1F, 1.09F)
                .repeatForever()
            // Alpha starts at 0, so the logo stays invisible until the pulse runs; each pulse
            // grows it by 9 percent and fades it in to 0.3.
            view.alpha = 0F
            val alpha = ObjectAnimator.ofFloat(view, View.ALPHA, 0F, 0.3F)
                .repeatForever()
            playTogether(scaleX, scaleY, alpha)
        }

    override fun setLoadingVisible(isVisible: Boolean) {
        // setLoadingVisible has no effect until attach has run.
        logoView?.visibility = if (isVisible) View.VISIBLE else View.GONE
        if (isVisible) {
            animatorSet.start()
        } else {
            animatorSet.end()
        }
    }

    override fun attach(root: View, args: Bundle) {
        val logo: ImageView? = root.findViewById(R.id.ivSplashLogoBackround)
        logoView = logo
        // The `!!` throws if the root has no view with this id, after logoView has already been
        // set to null.
        animatorSet.playTogether(createLogoAnimator(logo!!))
    }

    private companion object {
        const val LOGO_PULSE_DURATION_MS = 400L
    }
}
