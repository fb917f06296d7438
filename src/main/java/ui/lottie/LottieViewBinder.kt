package ui.lottie

import com.airbnb.lottie.LottieAnimationView
import animation.LottieAnimationControl
import com.airbnb.lottie.LottieComposition

/**
 * Loads a LottieAnimation's resource asynchronously through RawLottieLoader and applies the result
 * to the view through LottieAnimationControl, left stopped rather than playing.
 */
class LottieViewBinder(private val lottieView: LottieAnimationView) {
    private val context = lottieView.context
    private val controller = LottieAnimationControl(lottieView)

    private fun applyComposition(composition: LottieComposition) {
        controller.setComposition(composition)
        // Stops right after setting the composition, so it is shown without starting playback.
        controller.stop()
    }

    fun cancelAnimation() {
        lottieView.cancelAnimation()
    }

    fun setAnimation(lottieAnimation: LottieAnimation) {
        // No failure listener is passed, so the interface's no-op default applies, and the
        // returned task is not kept.
        RawLottieLoader.loadAnimation(context, lottieAnimation.animationRes, { applyComposition(it) })
    }

}
