/*
 * Holds at 0 for the first delayPercentage of the animation, then stretches the remaining time
 * back onto 0..1 and applies accelerate-decelerate easing.
 */
package mobi.garlavel.recyclerview.scrollers

import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Interpolator

class DelayedInterpolator(
    private val delayPercentage: Float
) : Interpolator {
    private val accelerateDecelerateInterpolator: AccelerateDecelerateInterpolator =
        AccelerateDecelerateInterpolator()

    private fun isInDelay(input: Float): Boolean {
        return input < delayPercentage
    }

    override fun getInterpolation(input: Float): Float {
        return if (isInDelay(input)) {
            0F
        } else {
            val newDelta = input - delayPercentage
            val newBase = 1F - delayPercentage
            // With delayPercentage 0.5, input 0.75 maps to 0.25/0.5 = 0.5, which the
            // accelerate-decelerate curve returns as 0.5. Input 1 reaches 1.
            accelerateDecelerateInterpolator.getInterpolation(newDelta / newBase)
        }
    }
}
