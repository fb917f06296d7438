package ui.recycler.decoration

import actions.BoostActionItem
import actions.DefaultActionItem
import links.AdapterItem
import androidx.recyclerview.widget.DiffUtil.ItemCallback

class ItemDiffCallback : ItemCallback<AdapterItem>() {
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
