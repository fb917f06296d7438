/*
 * Sets up a ticket row once per view holder. It looks up the title, subtitle and back-ticket
 * views, then registers a TicketBindAction that reuses them on each bind.
 */
package mobi.garlavel.wallet.ui.giveaway.adapter.delegates

import adapterdelegates.dsl.AdapterDelegateViewHolder
import android.widget.ImageView
import android.widget.TextView
import mobi.garlavel.wallet.R
import mobi.garlavel.wallet.ui.giveaway.adapter.models.TicketAdapterItem

internal object TicketBinder : (AdapterDelegateViewHolder<TicketAdapterItem>) -> Unit {
    override fun invoke(holder: AdapterDelegateViewHolder<TicketAdapterItem>) = with(holder) {
        // The lookups happen once here and the action keeps the views, so later binds do no
        // lookups.
        val tvTitle: TextView = findViewById(R.id.tvTitle)
        val tvSubTitle: TextView = findViewById(R.id.tvSubTitle)
        val ivBackTicket: ImageView = findViewById(R.id.ivBackTicket)

        // The holder itself is passed, so the action reads the item when it binds, not now.
        bind(
            TicketBindAction(
                title = tvTitle,
                holder = holder,
                subTitle = tvSubTitle,
                backTickets = ivBackTicket,
            )
        )
    }
}
