/*
 * Copies the held TicketAdapterItem's title, subtitle and back-tickets flag onto the row's views
 * each time it is invoked.
 */
package mobi.garlavel.wallet.ui.giveaway.adapter.delegates

import adapterdelegates.dsl.AdapterDelegateViewHolder
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import mobi.garlavel.wallet.ui.giveaway.adapter.models.TicketAdapterItem

internal class TicketBindAction(
    private val title: TextView,
    private val holder: AdapterDelegateViewHolder<TicketAdapterItem>,
    private val subTitle: TextView,
    private val backTickets: ImageView,
) : (List<Any>) -> Unit {

    /**
     * The list argument is unused and holder.item is read on every call, so each call rebinds all
     * three views from the current item.
     */
    override fun invoke(it: List<Any>) {
        title.text = holder.item.title
        subTitle.text = holder.item.subTitle
        backTickets.visibility = if(holder.item.isBackTicketsVisible) View.VISIBLE else View.GONE
    }
}
