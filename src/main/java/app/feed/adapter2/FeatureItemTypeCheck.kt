package app.feed.adapter2

import links.AdapterItem
import paywall.items.FeatureAdapterItem

/**
 * Helper for feature type item isForViewType check function in the adapter.
 */
internal object FeatureItemTypeCheck {
    /**
     * Feature type item isForViewType check function
     *
     * @param item item from adapter list
     * @param viewType adapter view type. Not used in this function.
     * @return true if [item] is a feature
     */
    fun isForViewType(item: AdapterItem, viewType: Int): Boolean = item is FeatureAdapterItem
}
