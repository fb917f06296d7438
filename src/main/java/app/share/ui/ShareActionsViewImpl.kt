/*
 * Renders the share sheet as a RecyclerView backed by a delegate adapter with text, clickable and
 * gradient item kinds. A click on any kind becomes the same OnActionClicked dispatch. Models
 * arrive through the renderer, a lazily built composite listener that passes each model to its one
 * binder. That binder writes the item list into the adapter only when the list differs from the
 * last one. Margin, rounded-corner and divider decorations are added once, at construction.
 */
package app.share.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.actionsheet.items.BoostActionItem
import app.actionsheet.items.DefaultActionItem
import app.actionsheet.items.PremiumSaveActionItem
import app.actionsheet.ActionType
import app.adapter.delegates.ClickableDelegates
import app.adapter.delegates.GradientItemDelegates
import app.adapter.delegates.TextItemDelegates
import app.resources2.ColorRes
import com.americasbestpics.R
import app.util2.dpToPx
import decoration.EdgeMarginItemDecoration
import lazyvalue.LazyFactory
import links.AdapterItem
import links.DelegateAdapter
import mvi.BaseBinderScreen
import mvi.ModelListener
import threading.mainthread.CallbackList
import ui.recycler.decoration.DividerItemDecoration
import ui.recycler.decoration.ItemDiffCallback
import ui.recycler.decoration.RoundedItemDecoration
import kotlin.reflect.KMutableProperty0

class ShareActionsViewImpl constructor(
    root: View
) : BaseBinderScreen<ShareActionsView.Model, ShareActionsView.Action>(), ShareActionsView {

    private val recyclerView = root.findViewById<RecyclerView>(R.id.shareActionList)
    private val adapter: DelegateAdapter
    private val lazyState: Lazy<ModelListener<ShareActionsView.Model>>

    init {
        val itemDiffCallback = ItemDiffCallback()
        adapter = DelegateAdapter(
            delegates = setOf(
                TextItemDelegates.createTextDelegate(this::onActionClicked),
                ClickableDelegates.createClickableDelegate(this::onActionSelected),
                GradientItemDelegates.createGradientDelegate(this::onActionTapped)
            ),
            diffCallback = itemDiffCallback
        )
        // The consumer is created on the first renderer read, after the adapter exists, and
        // reused after that.
        lazyState = LazyFactory.create { createModelConsumer() }

        recyclerView.adapter = adapter
        recyclerView.animation = null
        recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        applyDecorations(root)
    }

    /**
     * Item decorations draw in the order they are added, so the rounded backgrounds are drawn
     * before the dividers.
     */
    private fun applyDecorations(root: View) {
        // apply margins decorations
        defaultActionsDecoration()
        boostActionsDecoration()
        // apply rounded decoration
        addRoundedDecoration(root)
        // apply divider decoration
        addDividerDecoration(root)
    }

    /**
     * The two margin decorations differ only in bottom margin and in the item classes passed to
     * ignoreFor.
     */
    private fun defaultActionsDecoration() {
        recyclerView.addItemDecoration(
            EdgeMarginItemDecoration(
                startMargin = 12.dpToPx(),
                topMargin = 0,
                bottomMargin = 0,
                startBoundaryMargin = 12.dpToPx(),
                ignoreFor = setOf(DefaultActionItem::class)
            )
        )
    }

    private fun boostActionsDecoration() {
        recyclerView.addItemDecoration(
            EdgeMarginItemDecoration(
                startMargin = 12.dpToPx(),
                topMargin = 0,
                bottomMargin = 6.dpToPx(),
                startBoundaryMargin = 12.dpToPx(),
                ignoreFor = setOf(BoostActionItem::class, PremiumSaveActionItem::class)
            )
        )
    }

    /**
     * Uses an 8 dp corner radius converted to pixels and passed as a Float, filled with the
     * background colour from the view's context.
     */
    private fun addRoundedDecoration(root: View) {
        recyclerView.addItemDecoration(
            RoundedItemDecoration(
                8.dpToPx().toFloat(),
                root.context.getColor(ColorRes.background)
            )
        )
    }

    /**
     * Each divider is 1 dp high with a 32 dp offset, both converted to pixels for the device
     * density.
     */
    private fun addDividerDecoration(root: View) {
        recyclerView.addItemDecoration(
            DividerItemDecoration(
                height = 1.dpToPx(), color = root.context.getColor(
                    ColorRes.divider
                ), offset = 32.dpToPx()
            )
        )
    }

    /**
     * All three delegate callbacks dispatch the same action, so whoever handles it cannot tell
     * which item kind was clicked.
     */
    private fun onActionClicked(actionType: ActionType) {
        dispatch(ShareActionsView.Action.OnActionClicked(actionType))
    }

    private fun onActionSelected(actionType: ActionType) {
        dispatch(ShareActionsView.Action.OnActionClicked(actionType))
    }

    private fun onActionTapped(actionType: ActionType) {
        dispatch(ShareActionsView.Action.OnActionClicked(actionType))
    }

    private fun createModelConsumer() = CompositeModelConsumer().apply {
        items.add(ItemsBinder(adapter::items))
    }

    /**
     * Forwards each model to every listener held in its items list.
     */
    private class CompositeModelConsumer :
        CallbackList<ShareActionsView.Model>(),
        ModelListener<ShareActionsView.Model> {

        override fun render(model: ShareActionsView.Model) {
            items.forEach {
                val consumer = it
                consumer.render(model)
            }
        }
    }

    private class ItemsBinder(
        private val property: KMutableProperty0<List<AdapterItem>>
    ) : ModelListener<ShareActionsView.Model> {

        /**
         * Holds the last rendered list; it is null before the first model, so the first render
         * always writes.
         */
        private var previous: List<AdapterItem>? = null

        override fun render(model: ShareActionsView.Model) {
            val items = model.items
            val prev = previous
            previous = items
            // The null check forces the first write even for an empty list. A later model whose
            // list is equal by data equality skips the adapter update.
            if (prev == null || items != prev) {
                property.set(items)
            }
        }
    }

    /**
     * The first read builds the composite consumer and later reads return the same instance, so
     * ItemsBinder keeps its previous list between renders.
     */
    override val renderer: ModelListener<ShareActionsView.Model>
        get() = lazyState.value
}
