/*
 * Gallery item controller for the collective announce element. It supplies the
 * view_element_collective_announce layout and reports an open-collective viewed event each time
 * the item appears.
 */
package mobi.garlavel.gallery.items.announce

import androidx.fragment.app.FragmentActivity
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.gallery.GalleryFragment
import mobi.garlavel.gallery.GalleryViewItemEventListener
import mobi.garlavel.gallery.items.controllers.GalleryItemViewController
import mobi.garlavel.gallery.sideTapController.TapInsteadSwipeCriterion

class CollectiveAnnounceViewController @Inject constructor(
    activity: FragmentActivity,
    galleryViewItemEventListener: GalleryViewItemEventListener,
    galleryFragment: GalleryFragment,
    collectiveAnnouncePresenter: CollectiveAnnouncePresenter,
    private val innerEventsTracker: InnerEventsTracker,
    tapInsteadSwipeCriterion: TapInsteadSwipeCriterion
) : GalleryItemViewController(galleryViewItemEventListener, galleryFragment, activity) {

    override fun onAppearedChanged(appeared: Boolean) {
        // The base class handles the appearance change first. The event is sent only when the item
        // becomes appeared, never when it disappears.
        super.onAppearedChanged(appeared)
        if (appeared) innerEventsTracker.trackIEOpenCollectiveViewed()
    }

    /**
     * The base GalleryItemViewController uses this layout resource for this item.
     */
    override fun getLayoutId(): Int = R.layout.view_element_collective_announce
}
