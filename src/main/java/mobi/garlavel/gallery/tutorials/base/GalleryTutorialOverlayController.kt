/*
 * Shows at most one tutorial overlay at a time inside a container supplied through attach.
 * showOverlay removes any current overlay, takes a new view and presenter for the tag from
 * SimpleTutorialFactory, adds the view, freezes the gallery UX state, fades the view in and
 * attaches the presenter. hideOverlay detaches the presenter and clears the tag, then removes the
 * view either at once or after a fade-out, and unfreezes at removal. Call attach before
 * showOverlay, or the inflated view is never added to a container.
 */
package mobi.garlavel.gallery.tutorials.base

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import javax.inject.Inject
import mobi.garlavel.arch.view.Presenter
import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.gallery.ux.GalleryUXStateController
import mobi.garlavel.util.AnimationUtils

@GalleryScope
class GalleryTutorialOverlayController @Inject constructor(
    private val context: Context,
    private val galleryUXStateController: GalleryUXStateController,
    private val tutorialFactory: SimpleTutorialFactory
) {

    private companion object {
        @Deprecated("Get from resources")
        const val ANIMATION_DURATION_MILLIS = 150
    }

    private var container: ViewGroup? = null
    private var overlayView: View? = null
    private var presenter: Presenter? = null

    /**
     * Cleared as soon as hiding starts, so isShowingOverlay returns false during a fade-out.
     */
    private var currentTag: String? = null

    private val hideAnimationListener = object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            hideOverlayView()
        }
    }

    /**
     * The null check makes a second call do nothing, so unfreeze runs once per removed view, even
     * if the fade-out listener fires after an immediate removal.
     */
    private fun hideOverlayView() {
        overlayView?.let {
            container?.removeView(it)
            overlayView = null
            galleryUXStateController.unfreeze()
        }
    }

    private fun attachPresenter(presenter: Presenter?, view: View?, args: Bundle = Bundle.EMPTY) {
        // The previous presenter is always detached first; passing null only detaches it.
        this.presenter?.detach()
        this.presenter = presenter
        if (view != null && presenter != null) {
            presenter.attach(view, args)
        }
    }

    /**
     * Attach the container for overlays
     *
     * @param viewGroup parent view
     */
    fun attach(viewGroup: ViewGroup) {
        this.container = viewGroup
    }

    /**
     * Detach view from parent.
     */
    fun detach() {
        // Hides without animation, so the view is removed while the container reference is still
        // set.
        hideOverlay(false)
        AnimationUtils.clearViewAnimation(overlayView)
        this.container = null
    }

    /**
     * Hide tutorial overlay
     *
     * @param animate true if should animate disappearing
     */
    fun hideOverlay(animate: Boolean = true) {
        overlayView?.apply {
            if (animate) {
                AnimationUtils.animateFadeOut(this, ANIMATION_DURATION_MILLIS, hideAnimationListener)
            } else {
                hideOverlayView()
            }
            // The tag and presenter are cleared immediately, even though an animated view stays in
            // the container until the fade-out ends.
            currentTag = null
            attachPresenter(null, null)
        }
    }

    fun isShowingOverlay(tag: String) = (currentTag == tag)

    /**
     * Show tutorial overlay
     *
     * @param tag - tag of overlay to show
     */
    fun showOverlay(tag: String, args: Bundle = Bundle.EMPTY) {
        // Cancels any pending fade-out and removes the old overlay at once; its presenter is
        // detached later, in attachPresenter.
        AnimationUtils.clearViewAnimation(overlayView)
        hideOverlayView()
        val inflater = LayoutInflater.from(context)
        val createdOverlay = tutorialFactory.createView(inflater, container, tag)
        val createdPresenter = tutorialFactory.createPresenter(tag)

        container?.addView(createdOverlay)
        // Paired with the unfreeze in hideOverlayView.
        galleryUXStateController.freeze()

        AnimationUtils.animateFadeIn(createdOverlay, ANIMATION_DURATION_MILLIS)
        attachPresenter(createdPresenter, createdOverlay, args)
        overlayView = createdOverlay
        currentTag = tag
    }
}
