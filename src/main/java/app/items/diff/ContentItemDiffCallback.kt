/*
 * Treats two ButtonItem values as the same list entry when their ids match, and defers every other
 * pair to ItemCallback's own rule.
 */
package app.items.diff

import links.AdapterItem
import links.ItemCallback
import app.notifications.items.ButtonItem

class ContentItemDiffCallback : ItemCallback() {

    override fun areItemsTheSame(oldItem: AdapterItem, newItem: AdapterItem): Boolean {
        return if (oldItem is ButtonItem && newItem is ButtonItem) {
            oldItem.id == newItem.id
        } else {
            super.areItemsTheSame(oldItem, newItem)
        }
    }
}
