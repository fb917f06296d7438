/*
 * Decides row identity when the feature list is diffed.
 */
package feature.list

import links.AdapterItem
import links.ItemCallback

internal class FeatureItemDiffCallback : ItemCallback() {
    override fun areItemsTheSame(oldItem: AdapterItem, newItem: AdapterItem): Boolean {
        return if (oldItem is FeatureAdapterItem && newItem is FeatureAdapterItem) {
            // Two feature rows count as the same item when their images match, so different
            // features with one image are treated as one.
            oldItem.imageRes == newItem.imageRes
        } else {
            super.areItemsTheSame(oldItem, newItem)
        }
    }
}
