package app.feed.adapter2

import links.AdapterItem
import paywall.items.FeaturesAdapterItem

/**
 * Helper for feature list item isForViewType check function in the adapter.
 */
internal object FeatureListTypeCheck {
    /**
     * Feature list item isForViewType check function
     *
     * @param item item from adapter list
     * @param viewType adapter view type. Not used in this function.
     * @return true if [item] is a feature list item
     */
    fun isForViewType(item: AdapterItem, viewType: Int): Boolean = item is FeaturesAdapterItem
}
