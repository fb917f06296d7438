/*
 * Gallery item controller for the collect-favorite-creators element. On attach it creates the view
 * holder and attaches the view binder. It then subscribes to gallery UX state and pager scroll
 * changes, decorates the view, and shows the swipe hint only when tap-instead-of-swipe is off.
 * detach unsubscribes, detaches the binder and unbinds the holder. Pager scrolling pauses the
 * binder and the end of scrolling resumes it, both only while the item is appeared. A frozen
 * gallery pauses the binder at once, and unfreezing resumes it only if the item is appeared. Each
 * appearance records a viewed event.
 */
package mobi.garlavel.gallery.items.elements.subscribe

import android.view.View
import androidx.fragment.app.FragmentActivity
import co.`milavia`.bricks.extras.utils.ViewUtils
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.gallery.GalleryFragment
import mobi.garlavel.gallery.GalleryViewItemEventListener
import mobi.garlavel.gallery.PagerScrollListener
import mobi.garlavel.gallery.items.controllers.GalleryItemViewController
import mobi.garlavel.gallery.items.elements.ElementItemDecorator
import mobi.garlavel.gallery.scroll.PagerScrollNotifier
import mobi.garlavel.gallery.scroll.ScrollState
import mobi.garlavel.gallery.sideTapController.TapInsteadSwipeCriterion
import mobi.garlavel.gallery.ux.GalleryUXStateController

class ElementCollectFavoriteCreatorsViewController @Inject constructor(
    activity: FragmentActivity,
    galleryViewItemEventListener: GalleryViewItemEventListener,
    galleryFragment: GalleryFragment,
    private val eventsTracker: InnerEventsTracker,
    private val viewBinder: ElementCollectiveFavoriteCreatorsViewBinder,
    private val uxStateController: GalleryUXStateController,
    private val pagerScrollNotifier: PagerScrollNotifier,
    private val itemDecorator: ElementItemDecorator,
    private val tapInsteadSwipeCriterion: TapInsteadSwipeCriterion
) : GalleryItemViewController(galleryViewItemEventListener, galleryFragment, activity) {

    private val pagerItemScrollListener = PagerItemScrollListener()
    /**
     * Assigned in attach, so detach before attach throws on this lateinit property.
     */
    private lateinit var viewHolder: ElementCollectiveFavoriteCreatorsViewHolder

    override fun getLayoutId(): Int = R.layout.view_element_collect_favorite_creators

    override fun attach(view: View) {
        super.attach(view)
        viewHolder = ElementCollectiveFavoriteCreatorsViewHolder(view)
        viewBinder.attach(viewHolder)
        uxStateController.addOnGalleryStateChangedListener(galleryStateListener)
        pagerScrollNotifier.registerListener(pagerItemScrollListener)
        itemDecorator.decorate(view)
        // The swipeNext hint is shown only when tap navigation does not replace swiping.
        ViewUtils.setViewsVisibility(
            !tapInsteadSwipeCriterion.isTapInsteadSwipeEnabled,
            viewHolder.containerView?.findViewById(R.id.swipeNext)
        )
    }

    override fun detach() {
        // Listeners are removed before the binder detaches, so no pause or resume reaches it
        // afterwards.
        pagerScrollNotifier.unregisterListener(pagerItemScrollListener)
        uxStateController.removeOnGalleryStateChangedListener(galleryStateListener)
        viewBinder.detach(viewHolder)
        viewHolder.unbind()
        super.detach()
    }

    override fun onAppearedChanged(appeared: Boolean) {
        super.onAppearedChanged(appeared)
        if (appeared) {
            eventsTracker.trackIECollectFavoriteCreatorsViewed()
        }
    }

    /**
     * An inner class, so it can read the controller's isAppeared flag.
     */
    private inner class PagerItemScrollListener : PagerScrollListener {
        override fun onScrollStateChanged(scrollState: ScrollState, scrollDirection: Int, pagesDiff: Int) {
            // Scroll changes while the item is off screen neither pause nor resume the binder.
            if (!isAppeared) {
                return
            }
            // Example: a swipe starts (ACTIVE) and the binder pauses; the pager settles (INACTIVE)
            // and it resumes. Other states change nothing.
            when (scrollState) {
                ScrollState.INACTIVE -> viewBinder.resume()
                ScrollState.ACTIVE -> viewBinder.pause()
                else -> {}
            }
        }
    }

    private val galleryStateListener = object : GalleryUXStateController.OnGalleryStateChangedListener {
        override fun onGalleryStateChanged() {
            // Freezing takes priority: the binder pauses even while appeared, and it resumes only
            // once unfrozen and appeared.
            if (uxStateController.isFrozen) {
                viewBinder.pause()
            } else if (isAppeared) {
                viewBinder.resume()
            }
        }
    }
}
