/*
 * Drives a RecyclerView list made of one header row followed by one row per category. The Factory
 * maps each view type to a layout and a binder: the header gets EmptyBinder and the rows get the
 * injected item binder. updateItems rebuilds the whole list and lets DiffUtil work out the changes
 * against the previous list.
 */
package mobi.garlavel.studio.publish.categories

import androidx.recyclerview.widget.DiffUtil
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.adapter.PredefinedDiffCallback
import mobi.garlavel.arch.view.adapter.UnsupportedViewTypeException
import mobi.garlavel.arch.view.adapter.ViewBinderAdapterDeclarativeFactory
import mobi.garlavel.arch.view.adapter.ViewBinderRecyclerViewAdapter
import mobi.garlavel.arch.view.binder.commons.EmptyBinder
import mobi.garlavel.gallery.common.GenericAdapterItem
import mobi.garlavel.studio.publish.categories.entity.ContentCategory

class PublishMemeCategoriesAdapter private constructor(factory: ViewBinderRecyclerViewAdapter.Factory) : ViewBinderRecyclerViewAdapter(factory) {

    /**
     * As a data class, equality covers all three fields, and the diff relies on that.
     */
    data class Item(
        val category: ContentCategory,
        val isSelected: Boolean,
        val isEnabled: Boolean
    )

    fun updateItems(newCategories: List<Item>) {
        val newGenericItems = arrayListOf<GenericAdapterItem<out Any>>().also {
            // The header is always at position 0, so category i sits at adapter position i + 1.
            it.add(GenericAdapterItem<Any>(HEADER_VIEW_TYPE))
            val newItemsList = newCategories.map { item -> GenericAdapterItem(item, ITEM_VIEW_TYPE) }
            it.addAll(newItemsList)
        }

        val oldItems = items
        /**
         * items is swapped before dispatching, so notifications refer to the new list. Passing
         * false turns off move detection, so a reordered row shows as a removal plus an insertion.
         */
        items = newGenericItems
        DiffUtil.calculateDiff(ItemDiffCallback(oldItems, newGenericItems), false).dispatchUpdatesTo(this)
    }

    class Factory @Inject constructor(private val itemViewBinder: PublishMemeCategoriesItemViewBinder) {

        fun createAdapter(): PublishMemeCategoriesAdapter =
            PublishMemeCategoriesAdapter(
                ViewBinderAdapterDeclarativeFactory {
                    define(
                        HEADER_VIEW_TYPE,
                        view(R.layout.view_publish_meme_category_header_v2),
                        ::NewBaseControllerViewHolder,
                        ::EmptyBinder
                    )
                    // The property reference returns the same injected binder each time it is
                    // invoked, so all category rows share one binder instance.
                    define(
                        ITEM_VIEW_TYPE, view(R.layout.view_publish_meme_category_item_v2),
                        ::NewBaseControllerViewHolder,
                        ::itemViewBinder
                    )
                }
            )
    }

    /**
     * Header rows always match each other. Category rows match only when the whole Item is equal,
     * so Item(c, false, true) against Item(c, true, true) is a different item, and DiffUtil
     * removes and reinserts it rather than changing it.
     */
    private class ItemDiffCallback(
        oldItems: List<GenericAdapterItem<*>>,
        newItems: List<GenericAdapterItem<*>>
    ) : PredefinedDiffCallback<GenericAdapterItem<*>>(oldItems, newItems) {

        override fun areItemsTheSame(oldItem: GenericAdapterItem<*>, newItem: GenericAdapterItem<*>, fast: Boolean): Boolean =
            with(oldItem) {
                if (viewType != newItem.viewType) {
                    false
                } else {
                    val newData = newItem.data
                    val oldData = data
                    when (viewType) {
                        HEADER_VIEW_TYPE -> true
                        // as? gives null for data that is not an Item, so two such rows compare
                        // equal.
                        ITEM_VIEW_TYPE -> newData as? Item == oldData as? Item
                        else -> throw UnsupportedViewTypeException(viewType)
                    }
                }
            }
    }

    companion object {
        /**
         * These keys are shared by the Factory definitions and the diff callback, and each must
         * stay distinct.
         */
        const val HEADER_VIEW_TYPE = 1
        const val ITEM_VIEW_TYPE = 2
    }
}
