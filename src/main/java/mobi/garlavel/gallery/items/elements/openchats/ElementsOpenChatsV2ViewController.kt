/*
 * Shows the open-chats gallery element by passing a list of chats to ElementOpenChatsV2Presenter.
 * On attach, the chats come from the "open_chats_v2" extra element in the gallery items data. They
 * are copied into a local list and sent to the presenter in a bundle. The view is then decorated
 * and the swipe hint is set. detach hands teardown to the presenter before the base class.
 */
package mobi.garlavel.gallery.items.elements.openchats

import android.view.View
import androidx.fragment.app.FragmentActivity
import co.`milavia`.bricks.extras.utils.ViewUtils
import co.`milavia`.bricks.utils.bundle.createBundle
import co.`milavia`.bricks.views.compat.TextViewCompat
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.gallery.GalleryFragment
import mobi.garlavel.gallery.GalleryViewItemEventListener
import mobi.garlavel.gallery.content.GalleryItemsProvider
import mobi.garlavel.gallery.items.controllers.GalleryItemViewController
import mobi.garlavel.gallery.items.elements.ElementItemDecorator
import mobi.garlavel.gallery.items.elements.utils.ExtraElementsPayloadUtil
import mobi.garlavel.gallery.sideTapController.TapInsteadSwipeCriterion
import mobi.garlavel.messenger2.models.Chat

class ElementsOpenChatsV2ViewController @Inject constructor(
    galleryViewItemEventListener: GalleryViewItemEventListener,
    galleryFragment: GalleryFragment,
    activity: FragmentActivity,
    activeViewControllerElement: ElementOpenChatsV2Presenter,
    private val innerEventsTracker: InnerEventsTracker,
    private val galleryItemsProvider: GalleryItemsProvider,
    private val itemDecorator: ElementItemDecorator,
    private val tapInsteadSwipeCriterion: TapInsteadSwipeCriterion
) : GalleryItemViewController(
    galleryViewItemEventListener, galleryFragment, activity
) {

    /**
     * This is the injected activeViewControllerElement instance, stored under a clearer name; no
     * separate presenter is created.
     */
    private val presenter: ElementOpenChatsV2Presenter = activeViewControllerElement
    private val chats = ArrayList<Chat>()

    override fun attach(view: View) {
        super.attach(view)
        // The list is cleared first so that attaching again does not append the same chats twice.
        chats.clear()
        // If there is no "open_chats_v2" element or its chatsV2 is null, nothing is added. The
        // presenter still gets an empty list.
        galleryItemsProvider.itemsData
            .let { itemsData ->
                ExtraElementsPayloadUtil.getItemExtraElement(itemsData, "open_chats_v2")
            }?.chatsV2?.let { chats.addAll(it) }
        // The presenter reads the list under this literal key, so the string must match on both
        // sides.
        presenter.attach(
            view,
            createBundle {
                set("ElementOpenChatsV2Presenter.ARG_CHATS_LIST", chats)
            }
        )
        itemDecorator.decorate(view)
        ViewUtils.setViewsVisibility(
            !tapInsteadSwipeCriterion.isTapInsteadSwipeEnabled,
            view.findViewById<TextViewCompat>(R.id.branolinListSwipeToContinue)
        )
    }

    override fun detach() {
        // The presenter is detached before the base controller, which is the reverse of the order
        // in attach.
        presenter.detach()
        super.detach()
    }

    override fun onAppearedChanged(appeared: Boolean) {
        super.onAppearedChanged(appeared)
        if (appeared) {
            innerEventsTracker.trackIEOpenChatsViewed()
        }
    }

    override fun getLayoutId() = R.layout.fragment_element_branolin_list
}
