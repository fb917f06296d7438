/*
 * Adapts a LottieAnimationView to the consumer contract by forwarding each call straight to the
 * view, so callers can drive the animation without holding the view.
 */
package lottie.consumer

import android.animation.Animator
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition

class ViewLottieAnimationConsumer(
    private val lottieAnimationView: LottieAnimationView
) : LottieAnimationConsumer {

    override fun setComposition(lottieComposition: LottieComposition) =
        lottieAnimationView.setComposition(lottieComposition)

    override fun playAnimation() = lottieAnimationView.playAnimation()

    override fun pauseAnimation() = lottieAnimationView.pauseAnimation()

    override fun resumeAnimation() = lottieAnimationView.resumeAnimation()

    override fun cancelAnimation() = lottieAnimationView.cancelAnimation()

    /**
     * A null listener is dropped here instead of reaching the view, so callers may pass null
     * freely; removal below follows the same rule.
     */
    override fun addAnimatorListener(listener: Animator.AnimatorListener?) {
        listener?.let { lottieAnimationView.addAnimatorListener(it) }
    }

    override fun removeAnimatorListener(listener: Animator.AnimatorListener?) {
        listener?.let { lottieAnimationView.removeAnimatorListener(it) }
    }

    /**
     * Assigns the value directly as the view's Android visibility, so it expects View.VISIBLE,
     * INVISIBLE or GONE.
     */
    override fun setVisibility(visibility: Int) {
        lottieAnimationView.visibility = visibility
    }
}
