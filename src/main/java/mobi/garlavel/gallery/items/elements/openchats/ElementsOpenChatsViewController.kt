/*
 * Gallery page that shows the open chats element: it reads the chat list from the gallery's extra
 * element payload and passes it to the shared ElementOpenChatsViewController. attach runs the base
 * attach first, then the element controller and the fullscreen handler; detach releases them in
 * reverse before the base detach. Each time the page becomes visible, a view event is tracked.
 */
package mobi.garlavel.gallery.items.elements.openchats

import android.view.View
import androidx.fragment.app.FragmentActivity
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.gallery.GalleryFragment
import mobi.garlavel.gallery.GalleryViewItemEventListener
import mobi.garlavel.gallery.content.GalleryItemsProvider
import mobi.garlavel.gallery.fullscreen.GalleryItemFullscreenHandler
import mobi.garlavel.gallery.items.controllers.GalleryItemViewController
import mobi.garlavel.gallery.items.elements.utils.ExtraElementsPayloadUtil
import mobi.garlavel.messenger.backend.channels.CreatedOpenChannel

class ElementsOpenChatsViewController
@Inject constructor(
    galleryViewItemEventListener: GalleryViewItemEventListener,
    galleryFragment: GalleryFragment,
    activity: FragmentActivity,
    private val activeViewControllerElement: ElementOpenChatsViewController,
    private val innerEventsTracker: InnerEventsTracker,
    private val galleryItemFullscreenHandler: GalleryItemFullscreenHandler,
    private val galleryItemsProvider: GalleryItemsProvider
) : GalleryItemViewController(galleryViewItemEventListener, galleryFragment, activity) {

    // Starts empty and keeps its last value when the payload has no "open_chats" element or no
    // chats, so an empty list is shown rather than a failure.
    private var chats: List<CreatedOpenChannel> = listOf()

    override fun getLayoutId(): Int = R.layout.fragment_element_branolin_list

    override fun attach(view: View) {
        super.attach(view)
        val itemsData = galleryItemsProvider.itemsData
        val openChatsData = ExtraElementsPayloadUtil.getItemExtraElement(itemsData, "open_chats")

        openChatsData?.let { data ->
            data.chats?.let {
                chats = it
            }
        }

        // The view must be attached by the base class before the element controller binds to it.
        activeViewControllerElement.attach(view, chats)
        galleryItemFullscreenHandler.attach(view)
    }

    // Reverse order of attach, so the base detach runs only after both helpers have released the
    // view.
    override fun detach() {
        galleryItemFullscreenHandler.detach()
        activeViewControllerElement.detach()
        super.detach()
    }

    override fun onAppearedChanged(visible: Boolean) {
        super.onAppearedChanged(visible)
        if (visible) {
            innerEventsTracker.trackIEOpenChatsViewed()
        }
    }
}
