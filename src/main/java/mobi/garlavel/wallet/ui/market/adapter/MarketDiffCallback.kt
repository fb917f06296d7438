/*
 * Diff callback for the market list. Any two showcase items, or any two empty-state items, count
 * as the same item; every other pair is passed to the shared market items callback. Content
 * comparison is inherited from EqualsDiffCallback.
 */
package mobi.garlavel.wallet.ui.market.adapter

import adapterdelegates.EqualsDiffCallback
import adapterdelegates.ListItem
import mobi.garlavel.wallet.shared.market.adapter.MarketItemsDiffCallback
import mobi.garlavel.wallet.ui.market.adapter.models.EmptyMarketAdapterItem
import mobi.garlavel.wallet.ui.market.adapter.models.ShowcasesAdapterItem

class MarketDiffCallback(
    private val marketItemsDiffCallback: MarketItemsDiffCallback
) : EqualsDiffCallback() {

    override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean =
        when {
            // A type match alone is enough here, so the old and new showcase item are treated as
            // one row whatever their contents.
            oldItem is ShowcasesAdapterItem && newItem is ShowcasesAdapterItem -> true
            oldItem is EmptyMarketAdapterItem && newItem is EmptyMarketAdapterItem -> true
            else -> marketItemsDiffCallback.areItemsTheSame(oldItem, newItem)
        }
}
