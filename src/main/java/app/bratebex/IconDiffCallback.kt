/*
 * Treats two icon rows as the same row when their AppIcon values match, ignoring selection; other
 * item types use the parent rule.
 */
package app.bratebex

import links.AdapterItem
import links.ItemCallback

class IconDiffCallback : ItemCallback() {
    override fun areItemsTheSame(
        oldItem: AdapterItem,
        newItem: AdapterItem
    ): Boolean {
        return if (oldItem is IconAdapterItem && newItem is IconAdapterItem) {
            oldItem.appIcon == newItem.appIcon
        } else {
            super.areItemsTheSame(oldItem, newItem)
        }
    }
}
