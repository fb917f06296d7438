/*
 * Holds one LottieOverlayAnimator for the gallery scope. attach wraps a view in a new animator and
 * sets the flag, and detach destroys the animator and clears the flag.
 */
package mobi.garlavel.gallery.lottie

import com.airbnb.lottie.LottieAnimationView
import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.util.animation.lottie.LottieOverlayAnimator
import javax.inject.Inject

@GalleryScope
class GalleryLottieAnimatorHolder @Inject constructor() {

    private var attached = false

    lateinit var animator: LottieOverlayAnimator
        private set

    /**
     * Check this before reading animator, which is unset until the first attach and destroyed
     * after detach.
     */
    fun hasAnimator(): Boolean = attached

    fun attach(view: LottieAnimationView) {
        animator = LottieOverlayAnimator(view)
        attached = true
    }

    fun detach() {
        animator.destroy()
        attached = false
    }
}
