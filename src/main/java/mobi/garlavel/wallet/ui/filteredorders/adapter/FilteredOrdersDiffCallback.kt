package mobi.garlavel.wallet.ui.filteredorders.adapter

import adapterdelegates.EqualsDiffCallback
import adapterdelegates.ListItem
import mobi.garlavel.wallet.shared.market.adapter.models.GiveawayAdapterItem

class FilteredOrdersDiffCallback : EqualsDiffCallback() {
    override fun areItemsTheSame(
        oldItem: ListItem,
        newItem: ListItem
    ) = when {
        oldItem is GiveawayAdapterItem.Full && newItem is GiveawayAdapterItem.Full -> {
            oldItem.id == newItem.id
        }
        else -> {
            super.areItemsTheSame(oldItem, newItem)
        }
    }
}
