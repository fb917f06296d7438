/*
 * Declares the playback contract for a Lottie animation target: set a composition, play, pause,
 * resume or cancel it, manage animator listeners and set visibility.
 */
package lottie.consumer

import android.animation.Animator
import com.airbnb.lottie.LottieComposition

interface LottieAnimationConsumer {

    fun setComposition(lottieComposition: LottieComposition)

    fun playAnimation()

    fun pauseAnimation()

    fun resumeAnimation()

    fun cancelAnimation()

    fun addAnimatorListener(listener: Animator.AnimatorListener?)

    fun removeAnimatorListener(listener: Animator.AnimatorListener?)

    fun setVisibility(visibility: Int)
}
