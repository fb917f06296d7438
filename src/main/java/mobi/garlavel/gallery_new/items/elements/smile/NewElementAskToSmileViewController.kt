/*
 * Runs one gallery feed item that plays a Lottie animation and reports when it becomes visible.
 * attach wraps the inflated view in a holder, starts the animation on the view with id
 * elementAskToSmileAnimation and applies the shared element decoration. detach tears the animator
 * and holder down before calling the base class. The layout id depends on the vertical feed flag,
 * and the holder and animator fields are only usable between attach and detach.
 */
package mobi.garlavel.gallery_new.items.elements.smile

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.airbnb.lottie.LottieAnimationView
import javax.inject.Inject
import mobi.garlavel.util.animation.lottie.LottieAnimation
import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.holder.ViewHolder
import mobi.garlavel.gallery.items.elements.ElementItemDecorator
import mobi.garlavel.gallery.smile.SmileResourcesProvider
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion
import mobi.garlavel.gallery_new.NewGalleryFragment
import mobi.garlavel.gallery_new.NewGalleryViewItemEventListener
import mobi.garlavel.gallery_new.items.controllers.NewGalleryItemViewController
import mobi.garlavel.util.animation.lottie.LottieOverlayAnimator

/**
 * [NewGalleryItemViewController] that displays Ask to Smile element.
 */
class NewElementAskToSmileViewController @Inject constructor(
    activity: FragmentActivity,
    galleryViewItemEventListener: NewGalleryViewItemEventListener,
    galleryFragment: NewGalleryFragment,
    private val eventsTracker: InnerEventsTracker,
    smileResourcesProvider: SmileResourcesProvider,
    private val itemDecorator: ElementItemDecorator,
    private val verticalFeedCriterion: VerticalFeedCriterion
) : NewGalleryItemViewController(galleryViewItemEventListener, galleryFragment, activity) {

    /**
     * Built once per controller from the provider's resource, so every attach replays the same
     * animation object.
     */
    private val animation = LottieAnimation(smileResourcesProvider.askToSmileAnimationRes(), Int.MAX_VALUE)

    /**
     * Both lateinit fields are only assigned in attach, so calling detach before attach throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewHolder: ViewHolder
    private lateinit var animator: LottieOverlayAnimator

    override fun attach(view: View) {
        super.attach(view)
        viewHolder = NewBaseControllerViewHolder(view)
        animator = LottieOverlayAnimator(viewHolder.view.findViewById<LottieAnimationView>(R.id.elementAskToSmileAnimation)).apply {
            startAnimation(animation)
        }
        itemDecorator.decorate(view)
    }

    override fun detach() {
        // Teardown runs in the reverse order of attach: the animator first, then the holder, then
        // the base class.
        animator.destroy()
        viewHolder.unbind()
        super.detach()
    }

    override fun getLayoutId(): Int {
        return if (verticalFeedCriterion.isVerticalFeedEnabled) {
            R.layout.view_element_ask_to_smile_vertical
        } else {
            R.layout.view_element_ask_to_smile
        }
    }

    /**
     * Each call with visible set to true sends one viewed event, and a call with false sends
     * nothing.
     */
    override fun onAppearedChanged(visible: Boolean) {
        super.onAppearedChanged(visible)
        if (visible) {
            eventsTracker.trackIESmileViewed()
        }
    }
}
