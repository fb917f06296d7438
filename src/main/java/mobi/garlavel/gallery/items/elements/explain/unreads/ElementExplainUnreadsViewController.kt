/*
 * Gallery item controller for the explain-unreads element. It supplies the
 * view_element_explain_unreads layout and, after the base attach, has ElementItemDecorator
 * decorate the attached view. Only the decorator is kept as a property. The other injected values
 * are either passed to the base class or accepted by the constructor without being stored.
 */
package mobi.garlavel.gallery.items.elements.explain.unreads

import android.view.View
import androidx.fragment.app.FragmentActivity
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.gallery.GalleryFragment
import mobi.garlavel.gallery.GalleryViewItemEventListener
import mobi.garlavel.gallery.items.controllers.GalleryItemViewController
import mobi.garlavel.gallery.items.elements.ElementItemDecorator
import mobi.garlavel.gallery.sideTapController.SideTapController
import mobi.garlavel.gallery.sideTapController.TapInsteadSwipeCriterion
import mobi.garlavel.gallery.unreadprogress.IUnreadsManager

class ElementExplainUnreadsViewController @Inject constructor(
    galleryViewItemEventListener: GalleryViewItemEventListener,
    galleryFragment: GalleryFragment,
    activity: FragmentActivity,
    innerEventsTracker: InnerEventsTracker,
    unreadsManager: IUnreadsManager,
    private val elementItemDecorator: ElementItemDecorator,
    sideTapController: SideTapController,
    tapInsteadSwipeCriterion: TapInsteadSwipeCriterion
) : GalleryItemViewController(galleryViewItemEventListener, galleryFragment, activity) {

    override fun attach(view: View) {
        // Decoration runs after super.attach, on the same view the base class has just attached.
        super.attach(view)
        elementItemDecorator.decorate(view)
    }

    override fun getLayoutId(): Int = R.layout.view_element_explain_unreads
}
