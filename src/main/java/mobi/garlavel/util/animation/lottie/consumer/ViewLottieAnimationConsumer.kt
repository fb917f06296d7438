/*
 * Implements the consumer contract by forwarding each call to a single LottieAnimationView, adding
 * only null checks on listeners.
 */
package mobi.garlavel.util.animation.lottie.consumer

import android.animation.Animator
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition

class ViewLottieAnimationConsumer(private val lottieAnimationView: LottieAnimationView) : LottieAnimationConsumer {

    override fun addAnimatorListener(listener: Animator.AnimatorListener?) {
        // A null listener is dropped here rather than passed to the view.
        listener?.let {
            lottieAnimationView.addAnimatorListener(listener)
        }
    }

    override fun cancelAnimation() {
        lottieAnimationView.cancelAnimation()
    }

    override fun pauseAnimation() {
        lottieAnimationView.pauseAnimation()
    }

    override fun playAnimation() {
        lottieAnimationView.playAnimation()
    }

    override fun removeAnimatorListener(listener: Animator.AnimatorListener?) {
        // Removing a null listener does nothing, matching addAnimatorListener.
        listener?.let {
            lottieAnimationView.removeAnimatorListener(listener)
        }
    }

    override fun resumeAnimation() {
        lottieAnimationView.resumeAnimation()
    }

    override fun setComposition(lottieComposition: LottieComposition) {
        // This only sets the composition; SimpleLottieViewAnimator calls playAnimation right after
        // it to start playback.
        lottieAnimationView.setComposition(lottieComposition)
    }

    override fun setVisibility(visibility: Int) {
        // Expects one of the View visibility constants, such as View.GONE, and applies it to the
        // view as given.
        lottieAnimationView.visibility = visibility
    }
}
