/*
 * Builds a list-adapter delegate for the premium paywall card. It binds no views and only sends
 * the item's id, as a String, to onClick.
 */
package mobi.garlavel.wallet.shared.market.adapter.delegates

import adapterdelegates.AdapterDelegate
import adapterdelegates.dsl.adapterDelegate
import mobi.garlavel.wallet.shared.R
import mobi.garlavel.wallet.shared.market.adapter.models.PremiumAdapterItem

internal fun PremiumPaywallAdapterDelegate(
    onClick: (String) -> Unit
): AdapterDelegate<PremiumAdapterItem.PaywallItem> {
    return adapterDelegate(R.layout.item_market_premium_paywall) {
        itemView.clipToOutline = true
        // The listener is set once per view, but item is read at tap time, so it refers to the row
        // bound then.
        itemView.setOnClickListener {
            onClick(item.id.toString())
        }
    }
}
