/*
 * Drives a static explanatory gallery card that inflates its own layout, applies the shared item
 * decoration on attach and reports a view event to the inner events tracker. Tracking fires on
 * each change to appeared, so a card that leaves the screen and comes back is reported again.
 */
package mobi.garlavel.gallery_new.items.elements.collective

import android.view.View
import androidx.fragment.app.FragmentActivity
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.gallery.items.elements.ElementItemDecorator
import mobi.garlavel.gallery_new.NewGalleryFragment
import mobi.garlavel.gallery_new.NewGalleryViewItemEventListener
import mobi.garlavel.gallery_new.items.controllers.NewGalleryItemViewController

class NewElementExplainCollectiveViewController @Inject constructor(
    activity: FragmentActivity,
    galleryViewItemEventListener: NewGalleryViewItemEventListener,
    galleryFragment: NewGalleryFragment,
    private val innerEventsTracker: InnerEventsTracker,
    private val elementItemDecorator: ElementItemDecorator
) : NewGalleryItemViewController(galleryViewItemEventListener, galleryFragment, activity) {

    override fun attach(view: View) {
        super.attach(view)
        // Decoration runs after the base attach, so it applies to the view the base class has just
        // received.
        elementItemDecorator.decorate(view)
    }

    override fun onAppearedChanged(appeared: Boolean) {
        super.onAppearedChanged(appeared)
        // Disappearing sends no event.
        if (appeared) innerEventsTracker.trackIEExplainCollectiveViewed()
    }

    override fun getLayoutId(): Int = R.layout.view_element_explain_collective
}
