package ui.recycler.decoration

import app.actionsheet.items.BoostActionItem
import app.actionsheet.items.DefaultActionItem
import links.AdapterItem
import links.ItemCallback

class ItemDiffCallback : ItemCallback() {
    override fun areItemsTheSame(oldItem: AdapterItem, newItem: AdapterItem): Boolean {
        // Boost and default action items match by id() only when both sides share the type; every
        // other pair defers to super.
        return if (oldItem is BoostActionItem && newItem is BoostActionItem) {
            oldItem.id() == newItem.id()
        } else if (oldItem is DefaultActionItem && newItem is DefaultActionItem) {
            oldItem.id() == newItem.id()
        } else {
            super.areItemsTheSame(oldItem, newItem)
        }
    }
}
