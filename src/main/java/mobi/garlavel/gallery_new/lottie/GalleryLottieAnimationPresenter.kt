/*
 * Forwards gallery animation requests to the overlay animator kept by animatorHolder, and ignores
 * them while the holder reports no animator. attachInternal finds the overlay view in the
 * controller view, keeps it and hands it to the holder; detachInternal detaches the holder and
 * drops the view. Animation calls made before attach or after detach change nothing. The
 * smile-related calls also pass the injected smileResourcesProvider, and repeat count and
 * isAnimating go straight to the kept view.
 */
package mobi.garlavel.gallery_new.lottie

import android.os.Bundle
import com.airbnb.lottie.LottieAnimationView
import javax.inject.Inject
import mobi.garlavel.util.animation.lottie.LottieAnimation
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.gallery.lottie.GalleryLottieAnimatorHolder
import mobi.garlavel.gallery.smile.SmileResourcesProvider
import mobi.garlavel.util.animation.lottie.LottieOverlayAnimator

@GalleryScope
class GalleryLottieAnimationPresenter
@Inject constructor(
    private val animatorHolder: GalleryLottieAnimatorHolder,
    private val smileResourcesProvider: SmileResourcesProvider
) : SimpleViewPresenter(), GalleryLottieAnimator {

    private var animationView: LottieAnimationView? = null
    // Re-checked on every access, so each call below becomes a no-op through the safe call
    // whenever hasAnimator() is false at that moment.
    private val animator: LottieOverlayAnimator? get() = if (animatorHolder.hasAnimator()) animatorHolder.animator else null

    override fun startUnpinAnimation() {
        animator?.startUnpinAnimation()
    }

    override fun startPinAnimation() {
        animator?.startPinAnimation()
    }

    override fun startRepublishAnimation() {
        animator?.startRepublishAnimation()
    }

    override fun startUnrepublishAnimation() {
        animator?.startUnrepublishAnimation()
    }

    override fun startSentAnimation() {
        animator?.startSentAnimation()
    }

    override fun startUploadAnimation() {
        animator?.startUploadAnimation()
    }

    // This call and the three after it are the only ones that hand the animator the injected
    // smileResourcesProvider.
    override fun startSmileAnimation() {
        animator?.startSmileAnimation(smileResourcesProvider)
    }

    override fun startUnsmileAnimation() {
        animator?.startUnsmileAnimation(smileResourcesProvider)
    }

    override fun startDeleteSmileAnimation() {
        animator?.startDeleteSmileAnimation(smileResourcesProvider)
    }

    override fun startDeleteUnsmileAnimation() {
        animator?.startDeleteUnsmileAnimation(smileResourcesProvider)
    }

    override fun startAnimation(animation: LottieAnimation) {
        animator?.startAnimation(animation)
    }

    override fun cancelAnimation(animation: LottieAnimation) {
        animator?.cancel(animation)
    }

    // Calls destroy() on the whole animator, unlike cancelAnimation, which passes one given
    // animation to cancel.
    override fun stopCurrentAnimation() {
        animator?.destroy()
    }

    // The same view is kept locally for setRepeatCount and isAnimating and given to the holder, so
    // both work on one overlay.
    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        view.findViewById<LottieAnimationView>(R.id.overlay_animation).also {
            animationView = it
            animatorHolder.attach(it!!)
        }
    }

    // The holder is detached before the local reference is cleared.
    override fun NewBaseControllerViewHolder.detachInternal() {
        animatorHolder.detach()
        animationView = null
    }

    // Applied only while hasHolder() is true; otherwise the value is dropped and not kept for a
    // later attach.
    fun setRepeatCount(repeatCount: Int) {
        if (hasHolder()) {
            animationView!!.repeatCount = repeatCount
        }
    }

    // Returns false without a holder rather than reading the view.
    fun isAnimating(): Boolean = hasHolder() && animationView!!.isAnimating
}
