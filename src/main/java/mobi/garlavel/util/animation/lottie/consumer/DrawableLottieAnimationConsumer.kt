/*
 * Adapts a LottieDrawable to the LottieAnimationConsumer interface by forwarding playback and
 * listener calls straight to the drawable. Null listeners are ignored. Setting a new composition
 * also asks the drawable's callback to lay out again when that callback is a View. Visibility is
 * expressed through the drawable's alpha rather than through a view visibility flag.
 */
package mobi.garlavel.util.animation.lottie.consumer

import android.animation.Animator
import android.view.View
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieDrawable

public class DrawableLottieAnimationConsumer(private val lottieAnimationDrawable: LottieDrawable) :
    LottieAnimationConsumer {

    override fun addAnimatorListener(listener: Animator.AnimatorListener?) {
        listener?.also { lottieAnimationDrawable.addAnimatorListener(it) }
    }

    override fun cancelAnimation() {
        lottieAnimationDrawable.cancelAnimation()
    }

    override fun pauseAnimation() {
        lottieAnimationDrawable.pauseAnimation()
    }

    override fun playAnimation() {
        lottieAnimationDrawable.playAnimation()
    }

    override fun removeAnimatorListener(listener: Animator.AnimatorListener?) {
        listener?.also { lottieAnimationDrawable.removeAnimatorListener(it) }
    }

    override fun resumeAnimation() {
        lottieAnimationDrawable.resumeAnimation()
    }

    /**
     * The composition can change the drawable's intrinsic size, so a View hosting it is asked to
     * measure again; any other kind of callback is left alone.
     */
    override fun setComposition(lottieComposition: LottieComposition) {
        lottieAnimationDrawable.setComposition(lottieComposition)
        (lottieAnimationDrawable.callback as? View)?.requestLayout()
    }

    override fun setVisibility(visibility: Int) {
        // GONE and INVISIBLE both give alpha 0, and every other value, such as VISIBLE, gives full
        // opacity 255.
        when (visibility) {
            View.GONE,
            View.INVISIBLE -> lottieAnimationDrawable.alpha = 0
            else -> lottieAnimationDrawable.alpha = 255
        }
    }
}
