package app.feed.adapter2

import links.AdapterItem
import paywall.items.FeatureAdsAdapterItem

/**
 * Helper for ads type item isForViewType check function in the adapter.
 */
internal object AdsTypeCheck {
    /**
     * Ads type item isForViewType check function
     *
     * @param item item from adapter list
     * @param viewType adapter view type. Not used in this function.
     * @return true if [item] is a ads item
     */
    fun isForViewType(item: AdapterItem, viewType: Int): Boolean = item is FeatureAdsAdapterItem
}
