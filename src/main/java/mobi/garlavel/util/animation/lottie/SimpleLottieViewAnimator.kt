/*
 * Plays Lottie animations on one view. startAnimation parses a raw resource, and the success
 * callback passes the composition to a view-backed consumer, which sets it and then starts
 * playback.
 */
package mobi.garlavel.util.animation.lottie

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import mobi.garlavel.util.animation.lottie.consumer.LottieAnimationConsumer
import mobi.garlavel.util.animation.lottie.consumer.ViewLottieAnimationConsumer

class SimpleLottieViewAnimator(private val lottieAnimationView: LottieAnimationView) {

    private val context = lottieAnimationView.context

    private val consumer: LottieAnimationConsumer = ViewLottieAnimationConsumer(lottieAnimationView)

    private fun playComposition(composition: LottieComposition) {
        consumer.setComposition(composition)
        consumer.playAnimation()
    }

    fun destroy() {
        // This goes to the view directly rather than through the consumer; both reach the same
        // view.
        lottieAnimationView.cancelAnimation()
    }

    fun startAnimation(lottieAnimation: LottieAnimation) {
        val animationRes = lottieAnimation.animationRes
        // Only a success listener is given, so a resource that fails to load leaves the view
        // untouched and reports nothing.
        DefaultLottieParser.parseAnimation(context, animationRes, { composition ->
            playComposition(composition)
        })
    }

}
