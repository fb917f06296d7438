/*
 * Shared base for gallery items that show a studio element: attach builds a view holder from the
 * view, lets the binder wire it, then hooks up fullscreen handling, and detach undoes these in
 * reverse. Subclasses supply the holder factory, binder and element type. Each time the item
 * becomes visible, a studio-viewed event is tracked.
 */
package mobi.garlavel.gallery.items.elements.studio

import android.view.View
import androidx.fragment.app.FragmentActivity
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.arch.view.binder.ViewBinder
import mobi.garlavel.arch.view.holder.ViewHolder
import mobi.garlavel.arch.view.holder.ViewHolderFactory
import mobi.garlavel.gallery.GalleryFragment
import mobi.garlavel.gallery.GalleryViewItemEventListener
import mobi.garlavel.gallery.fullscreen.GalleryItemFullscreenHandler
import mobi.garlavel.gallery.items.controllers.GalleryItemViewController
import mobi.garlavel.rest.content.extraElements.ExtraElement

abstract class BaseStudioViewController<VH : ViewHolder>(
    galleryViewItemEventListener: GalleryViewItemEventListener,
    galleryFragment: GalleryFragment,
    activity: FragmentActivity,
    private val fullscreenHandler: GalleryItemFullscreenHandler,
    @ExtraElement.ExtraElementType elementType: String,
    private val eventsTracker: InnerEventsTracker,
    private val viewHolderFactory: ViewHolderFactory<VH>,
    private val viewBinder: ViewBinder<VH, Unit>
) : GalleryItemViewController(galleryViewItemEventListener, galleryFragment, activity) {

    /**
     * Created anew on every attach, so calling detach before any attach fails while this is still
     * uninitialized.
     */
    private lateinit var viewHolder: VH

    override fun attach(view: View) {
        super.attach(view)
        viewHolder = viewHolderFactory.createViewHolder(view)
        viewBinder.attach(viewHolder)
        fullscreenHandler.attach(view)
    }

    /**
     * Reverse of attach: the binder clears its callbacks before the holder unbinds, and the base
     * controller detaches last.
     */
    override fun detach() {
        fullscreenHandler.detach()
        viewBinder.detach(viewHolder)
        viewHolder.unbind()
        super.detach()
    }

    override fun onAppearedChanged(visible: Boolean) {
        super.onAppearedChanged(visible)
        if (visible) {
            // Fires on every change to visible, so scrolling away and back records another view.
            eventsTracker.trackIEStudioViewed()
        }
    }
}
