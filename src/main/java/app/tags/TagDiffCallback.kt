/*
 * Two tag rows count as the same item when their tag strings are equal; any other pair of items
 * goes to the base callback.
 */
package app.tags

import links.AdapterItem
import links.ItemCallback

class TagDiffCallback : ItemCallback() {
    override fun areItemsTheSame(oldItem: AdapterItem, newItem: AdapterItem): Boolean {
        return if (oldItem is TagAdapterItem && newItem is TagAdapterItem) {
            oldItem.tag == newItem.tag
        } else {
            super.areItemsTheSame(oldItem, newItem)
        }
    }
}
