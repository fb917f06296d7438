/*
 * Builds a two-step cross-fade between two sets of views. The outgoing views fade out, a
 * state-change callback runs, and then the incoming views fade in. The caller gets back an
 * AnimatorSet that has not been started and must start it.
 */
package mobi.garlavel.gallery.items.elements.verification.email

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

object EmailVerificationAnimations {

    @JvmStatic
    fun animateStateTransition(
        viewsToFadeOut: Array<View>,
        viewsToFadeIn: Array<View>,
        changeState: () -> Unit
    ): Animator {
        // Alphas are set before anything runs, so the incoming views stay hidden during the
        // fade-out and the outgoing views start fully visible, whatever state they were left in.
        viewsToFadeIn.forEach { view ->
            view.alpha = 0f
        }
        viewsToFadeOut.forEach { view ->
            view.alpha = 1f
        }

        val fadeOutValueAnimator = ValueAnimator.ofFloat(1f, 0f).apply {
            duration = FADE_DURATION_MILLIS
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener { animator -> applyAlphaToFadeOut(viewsToFadeOut, animator) }
            addListener(object : AnimatorListenerAdapter() {
                // The callback runs after the fade-out ends and before the fade-in starts, so the
                // state swap happens while both groups are invisible.
                override fun onAnimationEnd(animation: Animator) {
                    changeState()
                }
            })
        }

        val fadeInValueAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = FADE_DURATION_MILLIS
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener { animator -> applyAlphaToFadeIn(viewsToFadeIn, animator) }
        }

        // Playing the two animators in sequence makes the whole transition last twice the fade
        // duration.
        return AnimatorSet().apply {
            playSequentially(fadeOutValueAnimator, fadeInValueAnimator)
        }
    }

    private fun applyAlphaToFadeOut(viewsToFadeOut: Array<View>, animator: ValueAnimator) {
        val value = animator.animatedValue as Float
        viewsToFadeOut.forEach { it.alpha = value }
    }

    private fun applyAlphaToFadeIn(viewsToFadeIn: Array<View>, animator: ValueAnimator) {
        val value = animator.animatedValue as Float
        viewsToFadeIn.forEach { it.alpha = value }
    }

    /**
     * Length of each fade, so one full transition takes 200 ms.
     */
    private const val FADE_DURATION_MILLIS = 100L
}
