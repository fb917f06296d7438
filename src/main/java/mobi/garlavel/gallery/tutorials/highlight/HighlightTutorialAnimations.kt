/*
 * Animation helpers for the highlight tutorial: one fades a highlight overlay in, the other builds
 * a short scale pulse for the accent overlay. Both time themselves from the shared duration
 * constant below, so changing it rescales every phase together.
 */
package mobi.garlavel.gallery.tutorials.highlight

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateInterpolator

/**
 * Shared in/out duration in milliseconds; the controller also uses it for its fade-in and
 * fade-out.
 */
const val TUTORIAL_IN_OUT_DURATION_MILLIS = 200

/**
 * Fades the view up to full opacity over one duration with an accelerating curve, and starts at
 * once.
 */
fun animateShowHighlights(highlightView : View) =
    AccelerateInterpolator()
        .let { interpolator ->
            with(highlightView.animate().alpha(1.0F)) {
                setInterpolator(interpolator)
                duration = TUTORIAL_IN_OUT_DURATION_MILLIS.toLong()
                start()
            }
        }

fun preparedAccentsAnimation(accentsView : View) : Animator {
    // Applies the current animated Float to both axes so the view scales uniformly around its
    // pivot; the cast holds because both animators below are created with ofFloat.
    fun scaleAccentsOnUpdate(it : ValueAnimator) {
        it.animatedValue
            .let { it as Float }
            .also {
                accentsView.scaleX = it
                accentsView.scaleY = it
            }
    }

    val scaleListener = object : ValueAnimator.AnimatorUpdateListener {
        override fun onAnimationUpdate(animation : ValueAnimator) = scaleAccentsOnUpdate(animation)
    }
    // Timeline of the returned set: it waits 200 ms, scales up from 1.0 to 1.2 over 200 ms, holds
    // for 800 ms, then scales back to 1.0 over 200 ms, ending about 1400 ms after start.
    val scaleUpAnimator = ValueAnimator
        .ofFloat(1.0F, 1.2F)
        .also {
            it.addUpdateListener(scaleListener)
            it.setDuration(TUTORIAL_IN_OUT_DURATION_MILLIS.toLong())
            it.interpolator = AccelerateInterpolator()
        }

    val scaleDownAnimator = ValueAnimator
        .ofFloat(1.2F, 1.0F)
        .also {
            it.addUpdateListener(scaleListener)
            it.startDelay = (TUTORIAL_IN_OUT_DURATION_MILLIS * 4).toLong()
            it.setDuration(TUTORIAL_IN_OUT_DURATION_MILLIS.toLong())
            it.interpolator = AccelerateInterpolator()
        }
    // The set is returned unstarted; the caller decides when to start it and keeps it so it can be
    // cancelled.
    return AnimatorSet()
        .apply {
            startDelay = TUTORIAL_IN_OUT_DURATION_MILLIS.toLong()
            playSequentially(scaleUpAnimator, scaleDownAnimator)
        }
}
