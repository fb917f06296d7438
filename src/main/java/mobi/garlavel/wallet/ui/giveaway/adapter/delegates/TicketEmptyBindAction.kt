/*
 * Writes a TicketEmptyAdapterItem's title and subtitle onto the row on every call and ignores the
 * list argument.
 */
package mobi.garlavel.wallet.ui.giveaway.adapter.delegates

import adapterdelegates.dsl.AdapterDelegateViewHolder
import android.view.View
import android.widget.TextView
import mobi.garlavel.wallet.ui.giveaway.adapter.models.TicketEmptyAdapterItem

internal class TicketEmptyBindAction(
    private val title: TextView,
    private val holder: AdapterDelegateViewHolder<TicketEmptyAdapterItem>,
    private val subTitle: TextView,
) : (List<Any>) -> Unit {

    override fun invoke(it: List<Any>) {
        title.text = holder.item.title
        subTitle.text = holder.item.subTitle
        // A null or empty subtitle sets its view to GONE, so it takes no space. The text is still
        // assigned first.
        subTitle.visibility = if(holder.item.subTitle?.isNotEmpty() == true) View.VISIBLE else View.GONE
    }
}
