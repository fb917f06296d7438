/*
 * Controls a gallery element that shows a list of users taken from the "top_creators" payload, in
 * either a vertical or a grid layout. The layout is chosen by the vertical feed criterion.
 * attachView wraps the view in a holder, configures the header and list through the binder,
 * decorates the view and restores saved view state. onResume saves that state, tears down the list
 * and releases the holder. Header state is saved and restored only in the non-vertical layout;
 * list state always is.
 */
package gallery.torrovel

import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsEventSender
import app.feed.criteria.VerticalFeedCriterion
import app.gallery.controller.BaseGalleryItemController
import app.gallery.events.GalleryLoaderBridge
import app.torrovel.TorroVelAdapter
import app.torrovel.TorroVelAdapterDelegate
import app.ui.feed.FeedBinder
import app.ui.feed.FeedViewHolder
import app.widget.SpacingItemDecoration
import com.americasbestpics.R
import mobi.garlavel.gallery.items.elements.ElementItemDecorator
import decoration.VerticalItemDecorator
import extra.elements.ExtraElementsViewModel
import branolin.list.HeaderTextBinder
import mobi.garlavel.gallery.items.elements.users.top.creators.TorroVelElementPayload
import mobi.garlavel.gallery_new.NewGalleryFragment
import ui.viewstate.FragmentViewStatesHolder

internal class TorroVelElementController(
    activity: FragmentActivity,
    galleryViewItemEventListener: GalleryLoaderBridge,
    galleryFragment: NewGalleryFragment,
    adapterFactory: TorroVelAdapterDelegate,
    private val innerEventsTracker: AnalyticsEventSender,
    private val viewStateHolder: FragmentViewStatesHolder,
    elementWithListViewBinder: FeedBinder,
    private val payloadViewModel: ExtraElementsViewModel,
    elementItemDecorator: ElementItemDecorator,
    private val verticalFeedCriterion: VerticalFeedCriterion,
) : BaseGalleryItemController(galleryViewItemEventListener, galleryFragment, activity) {

    private val elementBinder: FeedBinder = elementWithListViewBinder
    private val itemDecorator: ElementItemDecorator = elementItemDecorator
    /**
     * One adapter instance is created per controller and reattached to the list each time the view
     * is attached.
     */
    private val adapter: TorroVelAdapter = adapterFactory.createDelegate()
    /**
     * Kept as a field so that teardownList can remove the exact instance that setupList added.
     */
    private val spacingDecoration: SpacingItemDecoration = SpacingItemDecoration(
        activity,
        R.dimen.dp_16,
        R.dimen.dp_16
    )

    /**
     * Null until attachView and again after onResume. requireElementViews throws outside that
     * window.
     */
    private var elementViews: FeedViewHolder? = null

    /**
     * The description is set in both layouts but hidden in the vertical one. Only the non-vertical
     * layout shows it and also sets a title.
     */
    private fun setupHeader(
        isVertical: Boolean,
        header: HeaderTextBinder
    ) {
        header.setDescription(
            requireElementViews().headerBinding,
            R.string.top_creators_element_title
        )
        if (isVertical) {
            header.setDescriptionVisibility(
                requireElementViews().headerBinding,
                View.GONE
            )
        } else {
            header.setDescriptionVisibility(
                requireElementViews().headerBinding,
                View.VISIBLE
            )
            header.setTitle(
                requireElementViews().headerBinding,
                R.string.top_creators_element_description
            )
        }
    }

    /**
     * In the grid layout, the list gets 16dp spacing, 8dp horizontal padding, and a column count
     * taken from resources.
     */
    private fun setupList(
        isVertical: Boolean,
        view: View,
        list: RecyclerView
    ) {
        if (isVertical) {
            list.addItemDecoration(VerticalItemDecorator())
        } else {
            list.addItemDecoration(spacingDecoration)
            list.setPadding(list.context.resources.getDimensionPixelSize(R.dimen.dp_8), 0, list.context.resources.getDimensionPixelSize(R.dimen.dp_8), 0)
            list.layoutManager = GridLayoutManager(view.context, activity.resources.getInteger(R.integer.grid_columns))
        }
        list.adapter = adapter
    }

    private fun teardownList(
        list: RecyclerView
    ) {
        list.removeItemDecoration(spacingDecoration)
    }

    private fun requireElementViews(): FeedViewHolder =
        requireNotNull(elementViews)

    /**
     * Uses the same tags and the same vertical check as saveState, so each saved state is restored
     * into the matching view.
     */
    private fun restoreState() {
        if (!verticalFeedCriterion.isSatisfied()) {
            viewStateHolder.restore(HEADER_STATE_TAG, requireElementViews().coordinator)
        }
        viewStateHolder.restore(LIST_STATE_TAG, requireElementViews().listBinding.state)
    }

    private fun saveState() {
        if (!verticalFeedCriterion.isSatisfied()) {
            viewStateHolder.save(HEADER_STATE_TAG, requireElementViews().coordinator)
        }
        viewStateHolder.save(LIST_STATE_TAG, requireElementViews().listBinding.state)
    }

    /**
     * Must agree with the isVertical value computed in attachView, because header and list setup
     * assume the matching layout.
     */
    @LayoutRes
    override fun getLayoutId(): Int {
        return if (verticalFeedCriterion.isSatisfied()) {
            R.layout.fragment_element_branolin_list_vertical
        } else {
            R.layout.fragment_element_branolin_list
        }
    }

    /**
     * State is saved and the list torn down before the holder is released and nulled, because both
     * steps need requireElementViews.
     */
    override fun onResume() {
        saveState()
        elementBinder.configureList(requireElementViews(), ::teardownList)
        elementBinder.recycle(requireElementViews())
        elementViews?.release2()
        elementViews = null
        super.onResume()
    }

    /**
     * Restoring state comes last, after the list has its adapter and layout manager, so the saved
     * list state is applied to a configured list. If there is no payload, the adapter gets an
     * empty user list.
     */
    override fun attachView(view: View) {
        super.attachView(view)
        val isVertical = verticalFeedCriterion.isSatisfied()
        elementViews = FeedViewHolder(view)
        elementBinder.unbind(requireElementViews())
        elementBinder.configureHeader { setupHeader(isVertical, this) }
        val payload = payloadViewModel.getPayload<TorroVelElementPayload>("top_creators")
        adapter.setUsers(payload?.users ?: emptyList())
        elementBinder.configureList(
            requireElementViews()
        ) { setupList(isVertical, view, this) }
        itemDecorator.decorate(view)
        restoreState()
    }

    /**
     * Tracks only when the element becomes visible, not when it is hidden.
     */
    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)
        if (visible) {
            innerEventsTracker.trackInnerStatA()
        }
    }

    /**
     * Keys under which the view state holder stores header and list state.
     */
    private companion object {
        const val HEADER_STATE_TAG: String = "mobi.garlavel.gallery.items.elements.users.top.creators.ElementTorroVelViewController.HEADER_STATE_TAG"
        const val LIST_STATE_TAG: String = "mobi.garlavel.gallery.items.elements.users.top.creators.ElementTorroVelViewController.LIST_STATE_TAG"
    }
}
