/*
 * Builds a two-phase cross-fade. One group of views fades from opaque to transparent, a
 * state-change callback runs, and then another group fades in. Alpha is reset first, two 100 ms
 * value animators are chained with playSequentially, and the caller gets the AnimatorSet back
 * without it being started.
 */
package app.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

object FadeAnimations {

    @JvmStatic
    fun crossFade(
        viewsToFadeOut: Array<View>,
        viewsToFadeIn: Array<View>,
        changeState: () -> Unit
    ): Animator {
        // Alphas are set before the set starts, so fade-in views are hidden at once. A view in
        // both arrays ends at 1 because the fade-out loop runs second.
        viewsToFadeIn.forEach { it.alpha = 0f }
        viewsToFadeOut.forEach { it.alpha = 1f }

        val animationDuration = 100L

        val animator1 = ValueAnimator.ofFloat(1f, 0f).apply {
            duration = animationDuration
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener {
                updateFadeOutStep(viewsToFadeOut, it)
            }
        }

        animator1.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // changeState runs after the fade-out ends and before the fade-in begins, while
                // both groups sit at alpha 0.
                changeState()
            }
        })


        val animator2 = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = animationDuration
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener {
                updateFadeInStep(viewsToFadeIn, it)
            }
        }

        return AnimatorSet().apply {
            // The two phases total 200 ms. The set is returned unstarted, so the caller must call
            // start().
            playSequentially(animator1, animator2)
        }
    }


    private fun updateFadeOutStep(viewsToFadeOut: Array<View>, it: ValueAnimator) {
        val alpha = it.animatedValue as Float
        viewsToFadeOut.forEach { view -> view.alpha = alpha }
    }

    private fun updateFadeInStep(viewsToFadeIn: Array<View>, it: ValueAnimator) {
        val alpha = it.animatedValue as Float
        viewsToFadeIn.forEach { view -> view.alpha = alpha }
    }
}
