/*
 * Configures an ObjectAnimator to loop forever, reversing direction at the end of each cycle.
 */
package mobi.garlavel.splash.presenter

import android.animation.ObjectAnimator
import android.animation.ValueAnimator

internal fun setupAnimator(animator: ObjectAnimator) {
    animator.repeatCount = ValueAnimator.INFINITE
    animator.repeatMode = ValueAnimator.REVERSE
}
