/*
 * Builds a list-adapter delegate for the premium giveaway card. Each bind shows the item's
 * description, and a tap passes the item's showcaseId to onClick.
 */
package mobi.garlavel.wallet.shared.market.adapter.delegates

import adapterdelegates.AdapterDelegate
import adapterdelegates.dsl.adapterDelegate
import android.widget.TextView
import mobi.garlavel.wallet.shared.R
import mobi.garlavel.wallet.shared.market.adapter.models.PremiumAdapterItem

internal fun PremiumGiveawayAdapterDelegate(
    onClick: (CharSequence) -> Unit
): AdapterDelegate<PremiumAdapterItem.GiveawayItem> {
    return adapterDelegate(R.layout.item_market_premium_giveaway) {
        itemView.clipToOutline = true
        val descriptionTextView: TextView = findViewById(R.id.descriptionTextView)
        bind {
            // The listener is set again on every bind and reads item when the tap happens.
            itemView.setOnClickListener {
                onClick(item.showcaseId)
            }
            descriptionTextView.text = item.description
        }
    }
}
