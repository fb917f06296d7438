/*
 * Marks any FeatureAdapterItem as a feature row, whatever its position.
 */
package feature.list

import links.AdapterItem

internal object FeatureItemMatcher : Function2<AdapterItem, Int, Boolean> {
    override fun invoke(item: AdapterItem, position: Int): Boolean {
        return item is FeatureAdapterItem
    }
}
