/*
 * Manages one animated overlay view inside a container, together with the presenter bound to it.
 * hide either fades the view out and removes it when the animation ends, or removes it at once. In
 * both cases hide releases the current presenter. The UX state controller is told the overlay is
 * gone only when the view actually leaves the container, so setContainer must come before any
 * removal can take effect.
 */
package gallery.overlay

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import app.ui.ViewAnimations
import mobi.garlavel.gallery.ux.GalleryUXStateController
import ui.view.ViewLifecycle

class GalleryOverlayController(
    private val context: Context,
    private val galleryUXStateController: GalleryUXStateController,
    private val factory: AnimatedViewFactory
) {

    private val animatorListener = AfterEffectAnimationEndListener(this)
    private var container: ViewGroup? = null
    private var animatedView: View? = null
    private var presenter: ViewLifecycle? = null
    private var pendingId: String? = null

    fun setContainer(viewGroup: ViewGroup) {
        container = viewGroup
    }

    fun release() {
        // The view is captured before hide, because the immediate removal clears animatedView
        // while resetView still needs it.
        val view = animatedView
        hide(false)
        ViewAnimations.resetView(view)
        container = null
    }

    fun hide(animate: Boolean) {
        val view = animatedView ?: return
        if (animate) {
            ViewAnimations.fadeOut(view, AFTER_EFFECT_FADE_OUT_DURATION, animatorListener)
        } else {
            removeAnimatedView()
        }
        // Cleared while a fade may still be running, so the presenter is released before the view
        // disappears.
        pendingId = null
        attachPresenter(null, null)
    }

    private fun removeAnimatedView() {
        val view = animatedView ?: return
        container?.removeView(view)
        animatedView = null
        galleryUXStateController.onOverlayRemoved()
    }

    private fun attachPresenter(
        presenter: ViewLifecycle?,
        view: View?,
        args: Bundle = Bundle.EMPTY
    ) {
        // The previous presenter is always released, even when the new one is null; this is how
        // hide detaches it.
        this.presenter?.release()
        this.presenter = presenter
        if (view == null || presenter == null) {
            return
        }

        presenter.attach(view, args)
    }

    /**
     * Removes the overlay view once the fade-out animation ends.
     */
    private class AfterEffectAnimationEndListener(
        private val galleryOverlayController: GalleryOverlayController
    ) : AnimatorListenerAdapter() {

        override fun onAnimationEnd(animation: Animator) {
            galleryOverlayController.removeAnimatedView()
        }
    }

    private companion object {
        /**
         * Fade-out duration passed to ViewAnimations.fadeOut when hide is called with animation.
         */
        private const val AFTER_EFFECT_FADE_OUT_DURATION = 150
    }
}
