/*
 * Shows a gallery item for collecting favorite creators, whose content is driven by an injected
 * view binder. attach builds the holder, binds it, and registers a gallery-state listener and a
 * pager-scroll listener; detach removes them in reverse order before releasing the binder and
 * holder. Both listeners pause the binder while the pager scrolls or the gallery is frozen, and
 * resume it only while the base class reports the item as appeared. Each time the item appears, a
 * viewed event is tracked.
 */
package mobi.garlavel.gallery_new.items.elements.subscribe

import android.view.View
import androidx.fragment.app.FragmentActivity
import co.`milavia`.bricks.extras.utils.ViewUtils
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.gallery.PagerScrollListener
import mobi.garlavel.gallery.items.elements.ElementItemDecorator
import mobi.garlavel.gallery.items.elements.subscribe.ElementCollectiveFavoriteCreatorsViewBinder
import mobi.garlavel.gallery.items.elements.subscribe.ElementCollectiveFavoriteCreatorsViewHolder
import mobi.garlavel.gallery.scroll.ScrollState
import mobi.garlavel.gallery.sideTapController.TapInsteadSwipeCriterion
import mobi.garlavel.gallery.ux.GalleryUXStateController
import mobi.garlavel.gallery_new.NewGalleryFragment
import mobi.garlavel.gallery_new.NewGalleryViewItemEventListener
import mobi.garlavel.gallery_new.items.controllers.NewGalleryItemViewController
import mobi.garlavel.gallery_new.scroll.NewPagerScrollNotifier

class NewElementCollectFavoriteCreatorsViewController @Inject constructor(
    activity: FragmentActivity,
    galleryViewItemEventListener: NewGalleryViewItemEventListener,
    galleryFragment: NewGalleryFragment,
    innerEventsTracker: InnerEventsTracker,
    viewBinder: ElementCollectiveFavoriteCreatorsViewBinder,
    galleryUXStateController: GalleryUXStateController,
    galleryPagerScrollNotifier: NewPagerScrollNotifier,
    elementItemDecorator: ElementItemDecorator,
    private val tapInsteadSwipeCriterion: TapInsteadSwipeCriterion
) : NewGalleryItemViewController(galleryViewItemEventListener, galleryFragment, activity) {

    private val eventsTracker = innerEventsTracker
    private val viewBinder = viewBinder
    private val uxStateController = galleryUXStateController
    private val pagerScrollNotifier = galleryPagerScrollNotifier
    private val itemDecorator = elementItemDecorator
    /**
     * Built once per controller, so the instance unregistered in detach is the same one registered
     * in attach.
     */
    private val pagerItemScrollListener = PagerItemScrollListener(viewBinder)
    /**
     * Assigned in attach; detach before attach throws UninitializedPropertyAccessException.
     */
    private lateinit var viewHolder: ElementCollectiveFavoriteCreatorsViewHolder

    override fun getLayoutId(): Int = R.layout.view_element_collect_favorite_creators

    override fun attach(view: View) {
        super.attach(view)
        viewHolder = ElementCollectiveFavoriteCreatorsViewHolder(view)
        viewBinder.attach(viewHolder)
        // galleryStateListener is declared further down, but property initializers finish during
        // construction, so it is already set when attach runs.
        uxStateController.addOnGalleryStateChangedListener(galleryStateListener)
        pagerScrollNotifier.registerListener(pagerItemScrollListener)
        itemDecorator.decorate(view)
        ViewUtils.setViewsVisibility(
            !tapInsteadSwipeCriterion.isTapInsteadSwipeEnabled,
            viewHolder.containerView?.findViewById(R.id.swipeNext)
        )
    }

    override fun detach() {
        // Listeners are removed first so no scroll or state callback reaches the binder after it
        // is detached from the holder.
        pagerScrollNotifier.unregisterListener(pagerItemScrollListener)
        uxStateController.removeOnGalleryStateChangedListener(galleryStateListener)
        viewBinder.detach(viewHolder)
        viewHolder.unbind()
        super.detach()
    }

    override fun onAppearedChanged(isAppeared: Boolean) {
        super.onAppearedChanged(isAppeared)
        if (isAppeared) {
            eventsTracker.trackIECollectFavoriteCreatorsViewed()
        }
    }

    private inner class PagerItemScrollListener(
        private val viewBinder: ElementCollectiveFavoriteCreatorsViewBinder,
    ) : PagerScrollListener {

        override fun onScrollStateChanged(newState: ScrollState, currentAdapterPage: Int, currentAdapterPosition: Int) {
            // Scroll events arrive for every page; without this guard an off-screen item's binder
            // would resume whenever the pager settled.
            if (!isAppeared) {
                return
            }
            // INACTIVE resumes, ACTIVE pauses, and any other state leaves the binder unchanged.
            when (newState) {
                ScrollState.INACTIVE -> viewBinder.resume()
                ScrollState.ACTIVE -> viewBinder.pause()
                else -> {}
            }
        }
    }

    /**
     * Freezing pauses the binder whether or not the item is appeared; e.g. unfrozen while not
     * appeared does nothing.
     */
    private val galleryStateListener = object : GalleryUXStateController.OnGalleryStateChangedListener {
        override fun onGalleryStateChanged() {
            // Like the scroll listener, this checks appearance. Unfreezing resumes the binder only
            // while the item is appeared.
            if (uxStateController.isFrozen) {
                viewBinder.pause()
            } else if (isAppeared) {
                viewBinder.resume()
            }
        }
    }
}
