/*
 * Builds the delegate for TicketEmptyAdapterItem entries, pairing the item_lottery_ticket_empty
 * layout with a type check, TicketEmptyBinder and an inflater that creates the row without
 * attaching it to its parent.
 */
package mobi.garlavel.wallet.ui.giveaway.adapter.delegates

import adapterdelegates.AdapterDelegate
import adapterdelegates.ListItem
import adapterdelegates.dsl.DslListAdapterDelegate
import android.view.LayoutInflater
import android.view.ViewGroup
import mobi.garlavel.wallet.R
import mobi.garlavel.wallet.ui.giveaway.adapter.models.TicketEmptyAdapterItem

fun TicketEmptyAdapterDelegate(): AdapterDelegate<TicketEmptyAdapterItem> {
    // The position is ignored, so only the item's type decides which delegate is used.
    return DslListAdapterDelegate(
        R.layout.item_lottery_ticket_empty,
        { item: ListItem, _: Int -> item is TicketEmptyAdapterItem },
        TicketEmptyBinder,
        { parent: ViewGroup, layoutRes: Int ->
            LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
        },
    )
}
