/*
 * Shows a gallery card listing open chats taken from the gallery's extra-elements payload under
 * the "open_chats_v2" key. On attach it reads the provider's current items data, refreshes its own
 * chat list from that payload and passes the view and the list to a presenter inside a bundle.
 * detach shuts down the presenter first and then the base class. View and tap tracking follows the
 * same visibility rule as the other cards.
 */
package mobi.garlavel.gallery_new.items.elements.openchats

import android.view.View
import androidx.fragment.app.FragmentActivity
import co.`milavia`.bricks.utils.bundle.createBundle
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.gallery.content.GalleryItemsProvider
import mobi.garlavel.gallery.items.elements.ElementItemDecorator
import mobi.garlavel.gallery.items.elements.openchats.ElementOpenChatsV2Presenter
import mobi.garlavel.gallery.items.elements.utils.ExtraElementsPayloadUtil
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion
import mobi.garlavel.gallery_new.NewGalleryFragment
import mobi.garlavel.gallery_new.NewGalleryViewItemEventListener
import mobi.garlavel.gallery_new.items.controllers.NewGalleryItemViewController
import mobi.garlavel.messenger2.models.Chat

class NewElementsOpenChatsV2ViewController @Inject constructor(
    galleryViewItemEventListener: NewGalleryViewItemEventListener,
    galleryFragment: NewGalleryFragment,
    activity: FragmentActivity,
    private val activeViewControllerElement: ElementOpenChatsV2Presenter,
    private val innerEventsTracker: InnerEventsTracker,
    private val galleryItemsProvider: GalleryItemsProvider,
    private val elementItemDecorator: ElementItemDecorator,
    private val verticalFeedCriterion: VerticalFeedCriterion
) : NewGalleryItemViewController(galleryViewItemEventListener, galleryFragment, activity) {

    /**
     * Lives as long as the controller, so its contents carry over from one attach to the next.
     */
    private var chats = ArrayList<Chat>()

    override fun getLayoutId(): Int =
        if (verticalFeedCriterion.isVerticalFeedEnabled) R.layout.fragment_element_branolin_list_vertical
        else R.layout.fragment_element_branolin_list

    override fun onAppearedChanged(visible: Boolean) {
        super.onAppearedChanged(visible)

        if (visible) {
            innerEventsTracker.trackIEOpenChatsViewed()
        }
    }

    override fun attach(view: View) {
        super.attach(view)

        val itemsData = galleryItemsProvider.itemsData
        // A null result, or a null chatsV2, skips the refresh below, and the presenter then gets
        // the previous list, or an empty list on the first attach.
        val extraElement = ExtraElementsPayloadUtil.getItemExtraElement(itemsData, "open_chats_v2")
        // Replaces rather than appends, so the list holds only the chats from the current payload.
        extraElement?.chatsV2?.let {
            chats.clear()
            chats.addAll(it)
        }

        // The same ArrayList instance goes to the presenter under a fixed string key on every
        // attach.
        activeViewControllerElement.attach(view, createBundle {
            set(
                "ElementOpenChatsV2Presenter.ARG_CHATS_LIST",
                chats
            )
        })

        elementItemDecorator.decorate(view)
    }

    override fun detach() {
        // The presenter is detached before the base class, which is the reverse of attach, where
        // the base class runs first.
        activeViewControllerElement.detach()
        super.detach()
    }
}
