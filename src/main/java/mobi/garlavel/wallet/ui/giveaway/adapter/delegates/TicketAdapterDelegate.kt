/*
 * Builds the adapter delegate that shows TicketAdapterItem entries with the item_lottery_ticket
 * layout, joining a type check, TicketBinder and an inflater.
 */
package mobi.garlavel.wallet.ui.giveaway.adapter.delegates

import adapterdelegates.AdapterDelegate
import adapterdelegates.ListItem
import adapterdelegates.dsl.DslListAdapterDelegate
import android.view.LayoutInflater
import android.view.ViewGroup
import mobi.garlavel.wallet.R
import mobi.garlavel.wallet.ui.giveaway.adapter.models.TicketAdapterItem

fun TicketAdapterDelegate(): AdapterDelegate<TicketAdapterItem> {
    // The predicate ignores the position, so only the item's type decides. The row is inflated
    // against the parent with attachToRoot false, so it is created but not yet added.
    return DslListAdapterDelegate(
        R.layout.item_lottery_ticket,
        { item: ListItem, _: Int -> item is TicketAdapterItem },
        TicketBinder,
        { parent: ViewGroup, layoutRes: Int ->
            LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
        },
    )
}
