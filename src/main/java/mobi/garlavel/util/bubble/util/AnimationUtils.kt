/*
 * Builds two entrance animations, a decelerating fade-in and a scale-up from zero, each delayed by
 * a caller-given offset and run for a caller-given duration in milliseconds.
 */
package mobi.garlavel.util.bubble.util

import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.ScaleAnimation

object AnimationUtils {

    fun getFadeInAnimation(offset: Int, duration: Int): Animation =
        AlphaAnimation(0f, 1f).apply {
            startOffset = offset.toLong()
            interpolator = DecelerateInterpolator()
            setDuration(duration.toLong())
        }

    fun getScaleAnimation(offset: Int, duration: Int): Animation =
        ScaleAnimation(0f, 1f, 0f, 1f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f).apply {
            fillAfter = true
            startOffset = offset.toLong()
            setDuration(duration.toLong())
        }
}
