/*
 * Binds a menu screen's root view as an MVI screen, showing the model's adapter items in a
 * RecyclerView and turning taps into ZenmeLinEvent values. The constructor wires item delegates,
 * insets, swipe dismissal, click listeners and item spacing in one pass. Rendering goes through a
 * lazily built renderer that pushes only changed item lists into the adapter. Every click handler
 * dispatches an event except dismissal, which calls the supplied callback directly.
 */
package zenmelin

import android.view.View
import androidx.constraintlayout.widget.Group
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import dev.chrisbanes.insetter.Insetter
import dev.chrisbanes.insetter.windowInsetTypesOf
import app.diff.MessageDiffCallback
import app.feed.adapter.EmptyAdapterItem
import app.feed.adapter.GroupAdapterItem
import app.feed.adapter.ProfileAdapterItem
import app.feed.adapter.SignAdapterItem
import app.ui.delegates.createActionItemDelegate
import app.ui.delegates.createClickDelegate
import app.ui.delegates.createGradientTitleDelegate
import app.ui.delegates.createIconItemDelegate
import app.ui.delegates.createMenuItemDelegate
import app.ui.delegates.createProfileHeaderDelegate
import app.ui.delegates.createSearchItemDelegate
import app.ui.delegates.createTitleDelegate
import app.util2.dpToPx
import zenmelin.ZenmeLinContract.ZenmeLinEvent
import zenmelin.ZenmeLinContract.Model
import com.google.android.material.behavior.SwipeDismissBehavior
import decoration.EdgeMarginItemDecoration
import feed.sorting.SortOrder
import lazyvalue.LazyFactory
import links.DelegateAdapter
import mobi.garlavel.menu.MenuItem
import mvi.BaseBinderScreen
import mvi.ModelListener
import resources.ViewIds

/**
 * root must contain the views looked up by ViewIds; dismiss runs both when the container is swiped
 * away and when it is tapped.
 */
class ZenmeLinView(
    root: View,
    private val dismiss: () -> Unit
) : BaseBinderScreen<Model, ZenmeLinEvent>(), ZenmeLinContract {

    private val rvMenu = root.findViewById<RecyclerView>(ViewIds.rvMenu)
    private val swipeContainer = root.findViewById<View>(ViewIds.swipeContainer)
    private val groupStudio = root.findViewById<Group>(ViewIds.groupStudio)
    private val adapter: DelegateAdapter
    private val rendererLazy: Lazy<ModelListener<Model>>

    init {
        val diffCallback = MessageDiffCallback()
        // Each delegate's callback forwards to a private handler with this view, so all taps leave
        // through dispatch.
        val delegates = setOf(
            createMenuItemDelegate { item ->
                onItemMenuClicked(this, item)
            },
            createTitleDelegate(),
            createClickDelegate {
                onMapClicked(this)
            },
            createProfileHeaderDelegate(
                onClick = { onProfileClicked(this) },
                onSearchClick = { onSearchClicked(this) }
            ),
            createSearchItemDelegate(
                { onProfileLabelClicked(this) },
                { onSearchLabelClicked(this) }
            ),
            createIconItemDelegate { id, group ->
                onZenmeLinClicked(this, id, group)
            },
            createActionItemDelegate {
                onShuffleFeedClicked(this)
            },
            createGradientTitleDelegate { item ->
                onFeedMenuItemClicked(this, item)
            }
        )
        adapter = DelegateAdapter(delegates, diffCallback)
        // Deferred so buildRenderer reads adapter::items only once the adapter has been assigned;
        // the same renderer is then reused.
        rendererLazy = LazyFactory.create {
            buildRenderer(this)
        }
        // Pads rvMenu only for the single inset type enabled among these flags.
        val insetter = Insetter.builder().padding(
            windowInsetTypesOf(false, false, true, false, false, false, false, false)
        )
        insetter.applyToView(rvMenu)
        // Throws ClassCastException unless swipeContainer's layout params are CoordinatorLayout
        // ones, so it must sit directly in a CoordinatorLayout.
        val behavior = swipeContainer.layoutParams as CoordinatorLayout.LayoutParams
        val swipeBehavior = SwipeDismissBehavior<View>()
        // Only an end-to-start swipe can dismiss the container.
        swipeBehavior.setSwipeDirection(SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START)
        swipeBehavior.setListener(object : SwipeDismissBehavior.OnDismissListener {
            override fun onDismiss(view: View) {
                dismiss()
            }

            // Drag state changes are ignored; only a completed dismissal matters.
            override fun onDragStateChanged(state: Int) {}
        })
        behavior.behavior = swipeBehavior
        // The Group is not clicked itself; each view it references gets the same listener, so any
        // of them dispatches StudioClicked.
        groupStudio.setOnClickForReferencedIds { view ->
            onStudioClicked(this, view)
        }
        // Tapping the container dismisses directly without dispatching an event.
        swipeContainer.setOnClickListener { view ->
            onDismissClicked(this, view)
        }
        rvMenu.adapter = adapter
        rvMenu.overScrollMode = View.OVER_SCROLL_NEVER
        // Profile and sign items get 20 above and 10 below, with the same pair as boundary
        // margins.
        rvMenu.addItemDecoration(
            EdgeMarginItemDecoration(
                topMargin = 20.dpToPx(),
                bottomMargin = 10.dpToPx(),
                topBoundaryMargin = 20.dpToPx(),
                bottomBoundaryMargin = 10.dpToPx(),
                applyFor = setOf(
                    ProfileAdapterItem::class,
                    SignAdapterItem::class
                )
            )
        )
        // Group items get 8 on every side and boundary.
        rvMenu.addItemDecoration(
            EdgeMarginItemDecoration(
                topMargin = 8.dpToPx(),
                bottomMargin = 8.dpToPx(),
                topBoundaryMargin = 8.dpToPx(),
                bottomBoundaryMargin = 8.dpToPx(),
                applyFor = setOf(
                    GroupAdapterItem::class
                )
            )
        )
        // Empty items get only top spacing of 32; their bottom margins keep the decoration's
        // defaults.
        rvMenu.addItemDecoration(
            EdgeMarginItemDecoration(
                topMargin = 32.dpToPx(),
                topBoundaryMargin = 32.dpToPx(),
                applyFor = setOf(
                    EmptyAdapterItem::class
                )
            )
        )
    }

    /**
     * Built on first read and then reused.
     */
    override val renderer: ModelListener<Model>
        get() = rendererLazy.value

    /**
     * Holds one DistinctItemsBinder, so the adapter is written only when a model's items differ
     * from the previous model's; two models with equal lists cause a single write.
     */
    private fun buildRenderer(feed: ZenmeLinView): ModelListener<Model> {
        val compositeRenderer = CompositeRenderer()
        // Bound property reference, so the binder writes straight into this adapter's mutable
        // items list.
        val itemsAccessor = feed.adapter::items
        compositeRenderer.items.add(
            DistinctItemsBinder(itemsAccessor)
        )
        return compositeRenderer
    }

    private fun onMapClicked(feed: ZenmeLinView) {
        feed.dispatch(ZenmeLinEvent.MapClicked)
    }

    private fun onProfileClicked(feed: ZenmeLinView) {
        feed.dispatch(ZenmeLinEvent.ProfileClicked)
    }

    private fun onSearchClicked(feed: ZenmeLinView) {
        feed.dispatch(ZenmeLinEvent.SearchClicked)
    }

    /**
     * Label taps report the same event as header taps, so the receiver cannot tell them apart.
     */
    private fun onProfileLabelClicked(feed: ZenmeLinView) {
        feed.dispatch(ZenmeLinEvent.ProfileClicked)
    }

    private fun onSearchLabelClicked(feed: ZenmeLinView) {
        feed.dispatch(ZenmeLinEvent.SearchClicked)
    }

    private fun onZenmeLinClicked(feed: ZenmeLinView, id: String, group: SortOrder) {
        feed.dispatch(ZenmeLinEvent.ZenmeLinClicked(id, group))
    }

    private fun onShuffleFeedClicked(feed: ZenmeLinView) {
        feed.dispatch(ZenmeLinEvent.ShuffleFeedClicked)
    }

    private fun onFeedMenuItemClicked(feed: ZenmeLinView, item: MenuItem) {
        feed.dispatch(ZenmeLinEvent.CommonItemClicked(item))
    }

    /**
     * Finds each referenced id from the root view and sets the same listener on it.
     */
    private fun Group.setOnClickForReferencedIds(listener: (View) -> Unit) {
        referencedIds.forEach { id ->
            rootView.findViewById<View>(id)
                .setOnClickListener { view ->
                    listener(view)
                }
        }
    }

    private fun onStudioClicked(feed: ZenmeLinView, view: View) {
        feed.dispatch(ZenmeLinEvent.StudioClicked)
    }

    private fun onDismissClicked(feed: ZenmeLinView, view: View) {
        feed.dismiss()
    }

    /**
     * Menu item and gradient title taps both end up as CommonItemClicked.
     */
    private fun onItemMenuClicked(feed: ZenmeLinView, item: MenuItem) {
        feed.dispatch(ZenmeLinEvent.CommonItemClicked(item))
    }
}
