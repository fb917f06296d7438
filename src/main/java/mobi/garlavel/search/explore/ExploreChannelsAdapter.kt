/*
 * Builds the row list for the explore channels screen and hands changes to the adapter through a
 * DiffUtil pass. setData puts an optional public groups block first, then a title header, then one
 * row per ExploreItem. It swaps the adapter's items and dispatches the computed updates. The
 * nested callback matches rows by view type first, then by id or by equals, depending on the fast
 * flag. The companion's view type constants are also used by the factory to choose the binder,
 * holder and layout for each row.
 */
package mobi.garlavel.search.explore

import android.content.Context
import androidx.recyclerview.widget.DiffUtil
import mobi.garlavel.R
import mobi.garlavel.arch.view.adapter.PredefinedDiffCallback
import mobi.garlavel.arch.view.adapter.UnsupportedViewTypeException
import mobi.garlavel.arch.view.adapter.ViewBinderRecyclerViewAdapter
import mobi.garlavel.gallery.common.GenericAdapterItem
import mobi.garlavel.rest.content.ExploreItem

class ExploreChannelsAdapter(
        context: Context,
        factory: ViewBinderRecyclerViewAdapter.Factory
) : ViewBinderRecyclerViewAdapter(factory) {

    private val channelsTitle: String = context.getString(R.string.explore_open_chats_widget_channels)

    fun setData(exploreItems: List<ExploreItem>, hasOpenChannel: Boolean) {
        val items: MutableList<GenericAdapterItem<out Any>> = mutableListOf()
        if (hasOpenChannel) {
            items.add(GenericAdapterItem<Any>(PUBLIC_GROUPS_VIEW_TYPE))
        }

        // At this point the list holds something only when hasOpenChannel added the block, so the
        // header appears only with it. For example, hasOpenChannel false with 3 items gives 3 rows
        // and no header.
        if (!items.isNullOrEmpty()) {
            items.add(GenericAdapterItem(channelsTitle, EXPLORE_CHANNELS_HEADER))
        }

        items.addAll(exploreItems.map {
            GenericAdapterItem(it, EXPLORE_ITEM_VIEW_TYPE)
        })

        // The old list is captured before the swap so the diff compares the previous rows with the
        // new ones.
        val oldItems = this.items
        this.items = items
        // Passing false skips move detection, so a reordered row is reported as a removal plus an
        // insertion.
        DiffUtil.calculateDiff(ExploreChannelsDiffCallback(
                oldList = oldItems.toList(),
                newList = items
        ), false).dispatchUpdatesTo(this)
    }

    private class ExploreChannelsDiffCallback(
            oldList: List<GenericAdapterItem<*>>,
            newList: List<GenericAdapterItem<*>>
    ) : PredefinedDiffCallback<GenericAdapterItem<*>>(oldList, newList) {

        override fun areItemsTheSame(oldItem: GenericAdapterItem<*>, newItem: GenericAdapterItem<*>, fast: Boolean): Boolean {
            return if (oldItem.viewType != newItem.viewType) {
                false
            } else {
                val oldData = oldItem.data
                val newData = newItem.data

                when (oldItem.viewType) {
                    // Each of these rows appears at most once, so a matching view type is enough
                    // to treat them as the same item.
                    PUBLIC_GROUPS_VIEW_TYPE, EXPLORE_CHANNELS_HEADER -> true
                    // A safe cast yields null for other data, and two nulls count as the same
                    // item.
                    EXPLORE_ITEM_VIEW_TYPE -> isSameItem(oldData as? ExploreItem, newData as? ExploreItem, fast)
                    else -> throw UnsupportedViewTypeException(oldItem.viewType)
                }
            }
        }

        private fun isSameItem(oldItem: ExploreItem?, newItem: ExploreItem?, fast: Boolean): Boolean {
            // The fast path compares only ids; otherwise the whole items are compared with equals.
            return if (fast) {
                oldItem?.id == newItem?.id
            } else {
                oldItem == newItem
            }
        }
    }

    companion object {
        const val PUBLIC_GROUPS_VIEW_TYPE = 1
        const val EXPLORE_CHANNELS_HEADER = 2
        const val EXPLORE_ITEM_VIEW_TYPE = 3
    }
}
