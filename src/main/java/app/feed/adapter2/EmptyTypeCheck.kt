package app.feed.adapter2

import links.AdapterItem
import paywall.items.EmptyAdapterItem

/**
 * Helper for empty item isForViewType check function in the adapter.
 */
internal object EmptyTypeCheck {
    /**
     * Empty item isForViewType check function
     *
     * @param item item from adapter list
     * @param viewType adapter view type. Not used in this function.
     * @return true if [item] is a empty item
     */
    fun isForViewType(item: AdapterItem, viewType: Int): Boolean = item is EmptyAdapterItem
}
