/*
 * Shows a gallery element listing users from the "top_creators" payload, with a header and a
 * RecyclerView whose layout and decorations depend on whether the vertical feed is enabled. attach
 * builds the view holder, binds the header, fills the adapter, configures the list, then restores
 * saved header and list state. detach reverses this: it saves state, strips the decorations it
 * added and unbinds the holder. attach must run before detach, because the view holder is only
 * created in attach.
 */
package mobi.garlavel.gallery_new.items.elements.users.top.creators

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.arch.view.state.fragment.FragmentViewStateHolder
import mobi.garlavel.gallery.items.elements.ElementItemDecorator
import mobi.garlavel.gallery.items.elements.ElementListVerticalFeedMarginDecorator
import mobi.garlavel.gallery.items.elements.backend.PayloadViewModel
import mobi.garlavel.gallery.items.elements.list.ElementWithListViewBinder
import mobi.garlavel.gallery.items.elements.list.ElementWithListViewHolder
import mobi.garlavel.gallery.items.elements.list.header.ElementWithListHeaderViewBinder
import mobi.garlavel.gallery.items.elements.users.top.creators.ElementTorroVelAdapterFactory
import mobi.garlavel.gallery.items.elements.users.top.creators.TorroVelAdapter
import mobi.garlavel.gallery.items.elements.users.top.creators.TorroVelElementPayload
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion
import mobi.garlavel.gallery_new.NewGalleryFragment
import mobi.garlavel.gallery_new.NewGalleryViewItemEventListener
import mobi.garlavel.gallery_new.items.controllers.NewGalleryItemViewController
import mobi.garlavel.view.GridMarginDecorator

class NewElementTorroVelViewController @Inject constructor(
        activity: FragmentActivity,
        galleryViewItemEventListener: NewGalleryViewItemEventListener,
        galleryFragment: NewGalleryFragment,
        adapterFactory: ElementTorroVelAdapterFactory,
        private val innerEventsTracker: InnerEventsTracker,
        private val viewStateHolder: FragmentViewStateHolder,
        private val elementWithListViewBinder: ElementWithListViewBinder,
        private val payloadViewModel: PayloadViewModel,
        private val elementItemDecorator: ElementItemDecorator,
        private val verticalFeedCriterion: VerticalFeedCriterion) : NewGalleryItemViewController(galleryViewItemEventListener, galleryFragment, activity) {

    /**
     * Separate keys keep the header and list states from overwriting each other in the shared view
     * state holder.
     */
    private companion object {
        const val HEADER_STATE_TAG = "mobi.garlavel.gallery.items.elements.users.top.creators.ElementTorroVelViewController.HEADER_STATE_TAG"
        const val LIST_STATE_TAG = "mobi.garlavel.gallery.items.elements.users.top.creators.ElementTorroVelViewController.LIST_STATE_TAG"
    }

    /**
     * Assigned in attach. detach, saveState and restoreState all read it, so calling them before
     * attach throws UninitializedPropertyAccessException.
     */
    private lateinit var viewHolder: ElementWithListViewHolder
    /**
     * Created once at construction and reused across every attach/detach cycle.
     */
    private val torroVelAdapter: TorroVelAdapter = adapterFactory.create()
    /**
     * Both decorators are kept as fields so detach can remove the exact instances attach added,
     * since removeItemDecoration matches by instance.
     */
    private val gridMarginDecorator = GridMarginDecorator(activity, R.dimen.dp_16, R.dimen.dp_16)
    private val verticalFeedMarginDecorator = ElementListVerticalFeedMarginDecorator()

    override fun getLayoutId() = if (verticalFeedCriterion.isVerticalFeedEnabled) R.layout.fragment_element_branolin_list_vertical else R.layout.fragment_element_branolin_list

    override fun attach(view: View) {
        super.attach(view)

        // The flag is read once here, so the header and list callbacks below agree within one
        // attach.
        val isVerticalFeedEnabled = verticalFeedCriterion.isVerticalFeedEnabled
        viewHolder = ElementWithListViewHolder(view)
        elementWithListViewBinder.attach(viewHolder)
        // The title is always bound. The description is hidden in the vertical feed and shown and
        // bound otherwise.
        elementWithListViewBinder.setupHeader(object : Function1<ElementWithListHeaderViewBinder, Unit> {
            override fun invoke(binder: ElementWithListHeaderViewBinder) {
                binder.bindTitle(viewHolder.headerViewHolder, R.string.top_creators_element_title)
                if (isVerticalFeedEnabled) {
                    binder.setDescriptionVisibility(viewHolder.headerViewHolder, View.GONE)
                } else {
                    binder.setDescriptionVisibility(viewHolder.headerViewHolder, View.VISIBLE)
                    binder.bindDescription(viewHolder.headerViewHolder, R.string.top_creators_element_description)
                }
            }

        })
        // A missing payload becomes an empty list, so the element renders with no users instead of
        // failing.
        val payload = payloadViewModel.getPayload<TorroVelElementPayload>("top_creators")
        torroVelAdapter.setUsers(payload?.users ?: emptyList())


        // In vertical-feed mode only the margin decorator is added and no layout manager is set
        // here. In grid mode the list gets horizontal padding, the grid margin decorator and a
        // grid with a column count taken from resources.
        elementWithListViewBinder.setupList(viewHolder, object : Function1<RecyclerView, Unit> {
            override fun invoke(recyclerView: RecyclerView) {

                if (isVerticalFeedEnabled) {
                    recyclerView.addItemDecoration(verticalFeedMarginDecorator)
                } else {
                    with(recyclerView) {
                        addItemDecoration(gridMarginDecorator)
                        val paddingLeft = context.resources.getDimensionPixelSize(R.dimen.dp_8)
                        setPadding(paddingLeft, 0, paddingLeft, 0)
                        this.layoutManager = GridLayoutManager(view.context, activity.resources.getInteger(R.integer.grid_columns))
                    }
                }

                // The adapter is assigned after decorations and the layout manager are in place.
                recyclerView.adapter = torroVelAdapter
            }
        })
        elementItemDecorator.decorate(view)
        // Runs after the users and adapter are set, so the saved state is applied to a list that
        // already has its content.
        restoreState()
    }

    override fun detach() {
        // State is saved first, while the view holder still references live views.
        saveState()
        // Both decorators are removed whatever the mode. Removing one that was never added raises
        // no error.
        elementWithListViewBinder.setupList(viewHolder, object : Function1<RecyclerView, Unit> {
            override fun invoke(view: RecyclerView) {

                view.removeItemDecoration(gridMarginDecorator)
                view.removeItemDecoration(verticalFeedMarginDecorator)
            }
        })
        elementWithListViewBinder.detach(viewHolder)
        // The holder is unbound only after the binder has detached from it.
        viewHolder.unbind()
        super.detach()
    }

    private fun restoreState() {
        val isVerticalFeedEnabled = verticalFeedCriterion.isVerticalFeedEnabled
        // Header state is kept only outside the vertical feed. saveState and restoreState each
        // re-read the flag rather than using the value from attach.
        if(isVerticalFeedEnabled != true) {
            viewStateHolder.restoreState(HEADER_STATE_TAG, viewHolder.branolinCoordinator)
        }
        viewStateHolder.restoreState(LIST_STATE_TAG, viewHolder.listViewHolder.elementList)
    }

    private fun saveState() {
        val isVerticalFeedEnabled = verticalFeedCriterion.isVerticalFeedEnabled
        if(isVerticalFeedEnabled != true) {
            viewStateHolder.saveState(HEADER_STATE_TAG, viewHolder.branolinCoordinator)
        }
        viewStateHolder.saveState(LIST_STATE_TAG, viewHolder.listViewHolder.elementList)
    }

    override fun onAppearedChanged(visible: Boolean) {
        super.onAppearedChanged(visible)
        // The event fires on each change to visible, so every reappearance is tracked again.
        if (visible) {
            innerEventsTracker.trackIETorroVelViewed()
        }
    }
}
