/*
 * Wires a Lottie overlay view into the presenter's lifecycle. Binding looks up the overlay view in
 * the bound holder, attaches it to the animator holder and wraps it in an AnimationQueue, and
 * unbinding tears these down in reverse. Every playback and listener callback forwards to one
 * queue method through currentAnimator, so calls made before binding or after unbinding do
 * nothing.
 */
package gallery.lottie

import android.os.Bundle
import app.animation.queue.AnimationQueue
import app.reactions.ReactionResources
import presenter.BaseCaptionView
import com.airbnb.lottie.LottieAnimationView
import com.americasbestpics.R
import mobi.garlavel.gallery.lottie.GalleryLottieAnimatorHolder
import ui.view.ViewHolderBase

class LottieOverlayPresenter(
    private val galleryLottieAnimatorHolder: GalleryLottieAnimatorHolder,
    private val smileResourcesProvider: ReactionResources
) : BaseCaptionView(), OverlayAnimationListener {

    private var overlayView: LottieAnimationView? = null

    private var queue: AnimationQueue? = null

    override fun ViewHolderBase.onBind(args: Bundle) {
        overlayView = this.view.findViewById(R.id.overlay_animation)
        // Attaching first matters here, because currentAnimator returns the queue only while the
        // holder reports an animator.
        galleryLottieAnimatorHolder.attach(overlayView!!)
        queue = AnimationQueue(overlayView!!)
    }

    override fun ViewHolderBase.onUnbind() {
        // The queue is cleared and dropped before the holder detaches, so later callbacks see a
        // null queue and become no-ops.
        queue?.clearAll()
        queue = null
        galleryLottieAnimatorHolder.detach()
        overlayView = null
    }

    fun isAnimating(): Boolean {
        return isAttached() && overlayView!!.isAnimating
    }

    fun setOverlayRepeatCount(count: Int) {
        if (isAttached()) overlayView!!.repeatCount = count
    }

    fun pauseAnimation() {
        currentAnimator()?.playSent()
    }

    fun resumeAnimation() {
        currentAnimator()?.playUpload()
    }

    fun releaseAnimation() {
        currentAnimator()?.clearAll()
    }

    override fun onStart() {
        currentAnimator()?.playFor(smileResourcesProvider)
    }

    override fun onStop() {
        currentAnimator()?.playRepub()
    }

    override fun onShowSmile() {
        currentAnimator()?.playIconFor(smileResourcesProvider)
    }

    override fun onHideSmile() {
        currentAnimator()?.playBadgeFor(smileResourcesProvider)
    }

    override fun onPauseSmile() {
        currentAnimator()?.playStatusFor(smileResourcesProvider)
    }

    override fun onResumeSmile() {
        currentAnimator()?.playResetRepub()
    }

    override fun onReset() {
        currentAnimator()?.playPin()
    }

    override fun onRelease() {
        currentAnimator()?.playUnpin()
    }

    // The animation queue is only available while the holder is attached.
    private fun currentAnimator(): AnimationQueue? {
        // Both conditions must hold: a queue left over with no animator in the holder still yields
        // null.
        return if (galleryLottieAnimatorHolder.hasAnimator()) queue else null
    }
}
