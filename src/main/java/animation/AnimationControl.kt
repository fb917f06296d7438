package animation

import android.animation.Animator
import rj.i_2

/**
 * Lets callers drive an animation view without depending on its concrete class.
 */
interface AnimationControl {
    fun setVisibility(visibility: Int)
    fun play()
    fun stop()
    fun setComposition(lottieComposition: i_2)
    fun addAnimatorListener(listener: Animator.AnimatorListener?)
}
