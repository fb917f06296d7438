/*
 * Runs once per empty-state view holder. It finds the title and subtitle views and registers a
 * TicketEmptyBindAction that reads the holder's current item each time it binds.
 */
package mobi.garlavel.wallet.ui.giveaway.adapter.delegates

import adapterdelegates.dsl.AdapterDelegateViewHolder
import android.widget.TextView
import mobi.garlavel.wallet.R
import mobi.garlavel.wallet.ui.giveaway.adapter.models.TicketEmptyAdapterItem

internal object TicketEmptyBinder : (AdapterDelegateViewHolder<TicketEmptyAdapterItem>) -> Unit {
    override fun invoke(holder: AdapterDelegateViewHolder<TicketEmptyAdapterItem>) = with(holder) {
        val tvTitle: TextView = findViewById(R.id.tvTitle)
        val tvSubTitle: TextView = findViewById(R.id.tvSubTitle)

        // The holder is passed rather than its item, so each bind sees whatever item the holder
        // holds at that moment.
        bind(
            TicketEmptyBindAction(
                title = tvTitle,
                holder = holder,
                subTitle = tvSubTitle,
            )
        )
    }
}
