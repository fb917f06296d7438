/*
 * Compares the contents of two badge rows by badge id and url only.
 */
package badge.adapter

import links.AdapterItem
import links.ItemCallback

internal class BadgeItemDiffer : ItemCallback() {
    override fun areContentsTheSame(oldItem: AdapterItem, newItem: AdapterItem): Boolean {
        return if (oldItem is BadgeAdapterItem && newItem is BadgeAdapterItem) {
            with(oldItem) {
                badge.id == newItem.badge.id && badge.url == newItem.badge.url
            }
        } else {
            // Any pair that is not two badge rows uses the base rule.
            super.areContentsTheSame(oldItem, newItem)
        }
    }
}
