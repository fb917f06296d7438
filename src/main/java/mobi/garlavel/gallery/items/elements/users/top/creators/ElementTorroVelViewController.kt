/*
 * Drives one gallery element that shows a header and a grid of users taken from a shared payload.
 * attach builds a view holder and hands it to the list binder. It then fills the header text,
 * loads the "top_creators" payload into the adapter, sets up the grid and restores saved header
 * and list state. detach undoes this: it saves that state under the same tags, removes the margin
 * decoration, detaches the binder and unbinds the holder. attach must run before detach, because
 * viewHolder is only assigned in attach.
 */
package mobi.garlavel.gallery.items.elements.users.top.creators

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import co.`milavia`.bricks.extras.utils.ViewUtils
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.arch.view.state.fragment.FragmentViewStateHolder
import mobi.garlavel.gallery.GalleryFragment
import mobi.garlavel.gallery.GalleryViewItemEventListener
import mobi.garlavel.gallery.items.controllers.GalleryItemViewController
import mobi.garlavel.gallery.items.elements.ElementItemDecorator
import mobi.garlavel.gallery.items.elements.backend.PayloadViewModel
import mobi.garlavel.gallery.items.elements.list.ElementWithListViewBinder
import mobi.garlavel.gallery.items.elements.list.ElementWithListViewHolder
import mobi.garlavel.gallery.sideTapController.TapInsteadSwipeCriterion
import mobi.garlavel.view.GridMarginDecorator

class ElementTorroVelViewController @Inject constructor(
    activity: FragmentActivity,
    galleryViewItemEventListener: GalleryViewItemEventListener,
    galleryFragment: GalleryFragment,
    adapterFactory: ElementTorroVelAdapterFactory,
    innerEventsTracker: InnerEventsTracker,
    viewStateHolder: FragmentViewStateHolder,
    elementWithListViewBinder: ElementWithListViewBinder,
    payloadViewModel: PayloadViewModel,
    elementItemDecorator: ElementItemDecorator,
    tapInsteadSwipeCriterion: TapInsteadSwipeCriterion
) : GalleryItemViewController(galleryViewItemEventListener, galleryFragment, activity) {

    /**
     * Created once at construction, so the same adapter instance is reused across every attach and
     * detach of this controller.
     */
    private val adapter = adapterFactory.create()
    private val eventsTracker = innerEventsTracker
    /**
     * A single instance is kept so detach can remove exactly the decoration attach added, since
     * RecyclerView removes decorations by reference.
     */
    private val marginDecorator = GridMarginDecorator(
        activity,
        R.dimen.dp_16,
        R.dimen.dp_16
    )
    private val stateHolder = viewStateHolder
    private val listBinder = elementWithListViewBinder
    private val payloadViewModel = payloadViewModel
    private val itemDecorator = elementItemDecorator
    private val tapInsteadSwipeCriterion = tapInsteadSwipeCriterion
    /**
     * Assigned only in attach, so calling detach first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewHolder: ElementWithListViewHolder

    override fun attach(view: View) {
        super.attach(view)

        viewHolder = ElementWithListViewHolder(view)
        listBinder.attach(viewHolder)
        listBinder.setupHeader {
            bindTitle(viewHolder.headerViewHolder, R.string.top_creators_element_title)
            bindDescription(viewHolder.headerViewHolder, R.string.top_creators_element_description)
        }
        // A missing payload yields null, and the grid then gets an empty list instead of failing.
        adapter.setUsers(payloadViewModel.getPayload<TorroVelElementPayload>(TOP_CREATORS_PAYLOAD_KEY)?.users ?: listOf())
        listBinder.setupList(viewHolder) {
            addItemDecoration(marginDecorator)
            val padding = context.resources.getDimensionPixelSize(R.dimen.dp_8)
            setPadding(padding, 0, padding, 0)
            layoutManager =
                GridLayoutManager(
                    view.context,
                    activity.resources.getInteger(R.integer.grid_columns)
                )
            // The qualified this is needed because a plain adapter inside this block would refer
            // to the list's own adapter property.
            adapter = this@ElementTorroVelViewController.adapter
        }
        itemDecorator.decorate(view)

        // These tags must match the ones detach saves under for state to carry over between attach
        // cycles.
        stateHolder.restoreState(HEADER_STATE_TAG, viewHolder.headerViewHolder.branolinCoordinator)
        stateHolder.restoreState(LIST_STATE_TAG, viewHolder.listViewHolder.elementList)

        // The swipe hint is hidden whenever tap-instead-of-swipe is enabled.
        ViewUtils.setViewsVisibility(
            !tapInsteadSwipeCriterion.isTapInsteadSwipeEnabled,
            viewHolder.containerView?.findViewById(R.id.branolinListSwipeToContinue)
        )
    }

    override fun detach() {
        // State is saved first, while the list and header still hold their current content and
        // before the binder is detached.
        stateHolder.saveState(LIST_STATE_TAG, viewHolder.listViewHolder.elementList)
        stateHolder.saveState(HEADER_STATE_TAG, viewHolder.headerViewHolder.branolinCoordinator)
        // setupList is reused only to run a block on the list, removing the decorator from attach
        // so a later attach does not stack duplicate margins.
        listBinder.setupList(viewHolder) {
            removeItemDecoration(marginDecorator)
        }
        listBinder.detach(viewHolder)
        viewHolder.unbind()
        super.detach()
    }

    override fun getLayoutId(): Int = R.layout.fragment_element_branolin_list

    override fun onAppearedChanged(isAppeared: Boolean) {
        super.onAppearedChanged(isAppeared)
        if (isAppeared) {
            // Fires on every change to appeared, so each repeated appearance logs another view
            // event.
            eventsTracker.trackIETorroVelViewed()
        }
    }

    private companion object {
        /**
         * The full class name prefix keeps these keys apart from keys that other users of the
         * shared state holder save.
         */
        const val HEADER_STATE_TAG =
            "mobi.garlavel.gallery.items.elements.users.top.creators.ElementTorroVelViewController.HEADER_STATE_TAG"
        const val LIST_STATE_TAG =
            "mobi.garlavel.gallery.items.elements.users.top.creators.ElementTorroVelViewController.LIST_STATE_TAG"
        const val TOP_CREATORS_PAYLOAD_KEY = "top_creators"
    }
}
