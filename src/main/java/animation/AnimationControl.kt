/*
 * Abstracts an animation view behind visibility, playback, composition and listener calls, so
 * callers need no concrete view type.
 */
package animation

import android.animation.Animator
import com.airbnb.lottie.LottieComposition

interface AnimationControl {
    fun setVisibility(visibility: Int)
    fun play()
    fun stop()
    fun setComposition(lottieComposition: LottieComposition)
    fun addAnimatorListener(listener: Animator.AnimatorListener?)
}
