/*
 * Gathers the playback controls the animator needs (composition, play, pause, resume, cancel,
 * listeners, visibility) behind one contract instead of a concrete view.
 */
package mobi.garlavel.util.animation.lottie.consumer

import android.animation.Animator
import com.airbnb.lottie.LottieComposition

interface LottieAnimationConsumer {
    fun addAnimatorListener(listener: Animator.AnimatorListener?)

    fun removeAnimatorListener(listener: Animator.AnimatorListener?)

    fun cancelAnimation()

    fun pauseAnimation()

    fun playAnimation()

    fun resumeAnimation()

    fun setComposition(lottieComposition: LottieComposition)

    fun setVisibility(visibility: Int)
}
