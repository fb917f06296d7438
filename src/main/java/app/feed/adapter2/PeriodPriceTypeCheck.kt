package app.feed.adapter2

import links.AdapterItem
import paywall.items.PeriodAdapterItem

/**
 * Helper for period price type item isForViewType check function in the
 * adapter.
 */
internal object PeriodPriceTypeCheck {
    /**
     * Period price type item isForViewType check function
     *
     * @param item item from adapter list
     * @param viewType adapter view type. Not used in this function.
     * @return true if [item] is a period price type item
     */
    fun isForViewType(item: AdapterItem, viewType: Int): Boolean = item is PeriodAdapterItem
}
