/*
 * Controls a simple gallery item that inflates the explain layout, applies the shared item
 * decoration on attach, and reports a viewed event to the tracker. It keeps no state of its own
 * and leaves detach to the base class.
 */
package mobi.garlavel.gallery.items.elements.collective

import android.view.View
import androidx.fragment.app.FragmentActivity
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.gallery.GalleryFragment
import mobi.garlavel.gallery.GalleryViewItemEventListener
import mobi.garlavel.gallery.items.controllers.GalleryItemViewController
import mobi.garlavel.gallery.items.elements.ElementItemDecorator

class ElementExplainCollectiveViewController @Inject constructor(
    activity: FragmentActivity,
    galleryViewItemEventListener: GalleryViewItemEventListener,
    galleryFragment: GalleryFragment,
    private val innerEventsTracker: InnerEventsTracker,
    private val elementItemDecorator: ElementItemDecorator
) : GalleryItemViewController(galleryViewItemEventListener, galleryFragment, activity) {

    override fun attach(view: View) {
        super.attach(view)
        elementItemDecorator.decorate(view)
    }

    override fun onAppearedChanged(appeared: Boolean) {
        super.onAppearedChanged(appeared)
        // Only changes to visible are tracked: hiding sends nothing, and each new appearance sends
        // another event.
        if (appeared) {
            innerEventsTracker.trackIEExplainCollectiveViewed()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.view_element_explain_collective
    }
}
