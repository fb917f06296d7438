/*
 * Gallery item controller for the collective announce element. It supplies its own layout id and
 * records an inner event each time the item appears. All other item behaviour comes from
 * NewGalleryItemViewController, which receives the activity, listener and fragment.
 */
package mobi.garlavel.gallery_new.items.elements.announce

import androidx.fragment.app.FragmentActivity
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.gallery.items.announce.CollectiveAnnouncePresenter
import mobi.garlavel.gallery_new.NewGalleryFragment
import mobi.garlavel.gallery_new.NewGalleryViewItemEventListener
import mobi.garlavel.gallery_new.items.controllers.NewGalleryItemViewController

class NewCollectiveAnnounceViewController @Inject constructor(
    activity: FragmentActivity,
    galleryViewItemEventListener: NewGalleryViewItemEventListener,
    galleryFragment: NewGalleryFragment,
    collectiveAnnouncePresenter: CollectiveAnnouncePresenter,
    private val innerEventsTracker: InnerEventsTracker
) : NewGalleryItemViewController(galleryViewItemEventListener, galleryFragment, activity) {

    override fun onAppearedChanged(appeared: Boolean) {
        super.onAppearedChanged(appeared)
        // Only a change to appeared sends the event; a change to not appeared goes to the base
        // class alone.
        if (appeared) innerEventsTracker.trackIEOpenCollectiveViewed()
    }

    override fun getLayoutId(): Int = R.layout.view_element_collective_announce
}
