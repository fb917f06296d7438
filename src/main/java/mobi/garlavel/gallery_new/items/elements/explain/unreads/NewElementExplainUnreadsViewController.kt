/*
 * Gallery item controller for the explain-unreads element. It supplies its own layout id and, once
 * attached, applies the shared element decoration to the item view. The listener, fragment and
 * activity go to NewGalleryItemViewController, which handles the rest.
 */
package mobi.garlavel.gallery_new.items.elements.explain.unreads

import android.view.View
import androidx.fragment.app.FragmentActivity
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.gallery.items.elements.ElementItemDecorator
import mobi.garlavel.gallery.unreadprogress.IUnreadsManager
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion
import mobi.garlavel.gallery_new.NewGalleryFragment
import mobi.garlavel.gallery_new.NewGalleryViewItemEventListener
import mobi.garlavel.gallery_new.items.controllers.NewGalleryItemViewController

class NewElementExplainUnreadsViewController @Inject constructor(
    galleryViewItemEventListener: NewGalleryViewItemEventListener,
    galleryFragment: NewGalleryFragment,
    activity: FragmentActivity,
    innerEventsTracker: InnerEventsTracker,
    unreadsManager: IUnreadsManager,
    private val elementItemDecorator: ElementItemDecorator,
    verticalFeedCriterion: VerticalFeedCriterion
) : NewGalleryItemViewController(galleryViewItemEventListener, galleryFragment, activity) {

    override fun attach(view: View) {
        super.attach(view)
        // Runs after the base attach and works on the same view the base class was given.
        elementItemDecorator.decorate(view)
    }

    override fun getLayoutId(): Int = R.layout.view_element_explain_unreads
}
