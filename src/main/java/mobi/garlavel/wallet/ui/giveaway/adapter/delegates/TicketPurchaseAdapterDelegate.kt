/*
 * Builds a list adapter delegate for a ticket-purchase row with a title, a count and minus and
 * plus buttons. The views are looked up once per view holder, the buttons forward to the caller's
 * lambdas, and bind only rewrites the two texts for each item.
 */
package mobi.garlavel.wallet.ui.giveaway.adapter.delegates

import adapterdelegates.AdapterDelegate
import adapterdelegates.ListItem
import adapterdelegates.dsl.adapterDelegate
import android.widget.ImageView
import android.widget.TextView
import mobi.garlavel.wallet.R
import mobi.garlavel.wallet.ui.giveaway.adapter.models.TicketPurchaseAdapterItem

internal fun TicketPurchaseAdapterDelegate(
    onMinusClicked: () -> Unit,
    onPlusClicked: () -> Unit
): AdapterDelegate<TicketPurchaseAdapterItem> =
    adapterDelegate<TicketPurchaseAdapterItem, ListItem>(R.layout.item_lottery_ticket_purchase) {
        val tvTitle: TextView = findViewById(R.id.tvTitle)
        val tvCount: TextView = findViewById(R.id.tvCount)
        // Listeners are attached once per holder rather than in bind, so the lambdas receive no
        // item or position.
        findViewById<ImageView>(R.id.ivMinus).setOnClickListener { onMinusClicked() }
        findViewById<ImageView>(R.id.ivPlus).setOnClickListener { onPlusClicked() }

        bind {
            tvTitle.text = item.title
            tvCount.text = item.count
        }
    }
