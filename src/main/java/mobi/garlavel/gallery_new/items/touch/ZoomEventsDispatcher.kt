package mobi.garlavel.gallery_new.items.touch

import app.itemstate.ItemToggleStore
import io.reactivex.Observable
import javax.inject.Inject
import mobi.garlavel.di.scope.GalleryScope

/**
 * The gallery's zoom events: an item zoomed in or out, kept in one ItemToggleStore per gallery.
 */
@GalleryScope
class ZoomEventsDispatcher @Inject constructor() {

    private val zoomedItems = ItemToggleStore()

    fun onZoomStarted(itemId: Long) = zoomedItems.addItem(itemId)

    fun onZoomEnded(itemId: Long) = zoomedItems.removeItem(itemId)

    /**
     * Zoom state changes of the given item.
     */
    fun observeZoomNot(itemId: Long): Observable<Boolean> = zoomedItems.observeItemState(itemId)
}
