/*
 * Shows the ask-to-smile card in the gallery. On attach it wraps the view in a holder, starts a
 * Lottie animation on the card's animation view, applies the element decoration, and shows the
 * swipe hint only when tap-instead-of-swipe is off. detach destroys the animator and unbinds the
 * holder before the base class detaches. Each time the card becomes visible, a smile-viewed event
 * is logged. viewHolder and animator are lateinit and set only in attach, so detach is valid only
 * after attach.
 */
package mobi.garlavel.gallery.items.elements.smile

import android.view.View
import androidx.fragment.app.FragmentActivity
import co.`milavia`.bricks.extras.utils.ViewUtils
import com.airbnb.lottie.LottieAnimationView
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.holder.ViewHolder
import mobi.garlavel.gallery.GalleryFragment
import mobi.garlavel.gallery.GalleryViewItemEventListener
import mobi.garlavel.gallery.items.controllers.GalleryItemViewController
import mobi.garlavel.gallery.items.elements.ElementItemDecorator
import mobi.garlavel.gallery.sideTapController.TapInsteadSwipeCriterion
import mobi.garlavel.gallery.smile.SmileResourcesProvider
import mobi.garlavel.util.animation.lottie.LottieAnimation
import mobi.garlavel.util.animation.lottie.LottieOverlayAnimator

class ElementAskToSmileViewController @Inject constructor(
    activity: FragmentActivity,
    galleryViewItemEventListener: GalleryViewItemEventListener,
    galleryFragment: GalleryFragment,
    private val innerEventsTracker: InnerEventsTracker,
    private val smileResourcesProvider: SmileResourcesProvider,
    private val elementItemDecorator: ElementItemDecorator,
    private val tapInsteadSwipeCriterion: TapInsteadSwipeCriterion
) : GalleryItemViewController(galleryViewItemEventListener, galleryFragment, activity) {

    private lateinit var viewHolder: ViewHolder

    /**
     * Created once at construction, so the same animation object is handed to every animator this
     * controller makes across repeated attaches.
     */
    private val askToSmileAnimation =
        LottieAnimation(smileResourcesProvider.askToSmileAnimationRes(), Int.MAX_VALUE)
    private lateinit var animator: LottieOverlayAnimator

    override fun getLayoutId(): Int = R.layout.view_element_ask_to_smile

    override fun attach(view: View) {
        super.attach(view)
        viewHolder = NewBaseControllerViewHolder(view)
        // A fresh animator is made on each attach and bound to the animation view of the view just
        // passed in.
        animator =
            LottieOverlayAnimator(view.findViewById<LottieAnimationView>(R.id.elementAskToSmileAnimation))
        animator.startAnimation(askToSmileAnimation)
        elementItemDecorator.decorate(view)
        val shouldShowTutorial = !tapInsteadSwipeCriterion.isTapInsteadSwipeEnabled
        ViewUtils.setViewsVisibility(shouldShowTutorial, viewHolder.containerView?.findViewById<View>(R.id.swipeNext))
    }

    /**
     * The animator is destroyed before the holder is unbound and the base class detaches. Calling
     * this before attach throws UninitializedPropertyAccessException.
     */
    override fun detach() {
        animator.destroy()
        viewHolder.unbind()
        super.detach()
    }

    /**
     * The event is logged only when the card becomes visible, not when it is hidden.
     */
    override fun onAppearedChanged(isAppeared: Boolean) {
        super.onAppearedChanged(isAppeared)
        if (isAppeared) {
            innerEventsTracker.trackIESmileViewed()
        }
    }
}
