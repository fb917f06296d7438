/*
 * Implements AnimationControl by forwarding each call straight to the wrapped LottieAnimationView;
 * stop cancels the animation rather than pausing it.
 */
package animation

import android.animation.Animator
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition

class LottieAnimationControl(private val lottieView: LottieAnimationView) : AnimationControl {

    override fun setVisibility(visibility: Int) {
        lottieView.visibility = visibility
    }

    override fun play() {
        lottieView.playAnimation()
    }

    override fun stop() {
        lottieView.cancelAnimation()
    }

    override fun setComposition(lottieComposition: LottieComposition) {
        lottieView.setComposition(lottieComposition)
    }

    override fun addAnimatorListener(listener: Animator.AnimatorListener?) {
        // A null listener is skipped, so callers may pass null without anything being registered.
        listener?.also { lottieView.addAnimatorListener(it) }
    }
}
