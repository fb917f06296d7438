/*
 * Bind callback for description rows that copies the current item's text into the captured
 * TextView and reapplies the row background.
 */
package mobi.garlavel.gdpr.ui.customize.adapter.delegates

import adapterdelegates.dsl.AdapterDelegateViewHolder
import android.widget.TextView
import mobi.garlavel.gdpr.ui.customize.adapter.applyBackground
import mobi.garlavel.gdpr.ui.customize.adapter.models.DescriptionAdapterItem

internal class DescriptionBindAction(
    private val view: TextView,
    private val holder: AdapterDelegateViewHolder<DescriptionAdapterItem>
) : Function1<List<Any>, Unit> {

    override fun invoke(payloads: List<Any>) {
        bindTextAndBackground(payloads)
    }

    private fun bindTextAndBackground(payloads: List<Any>) {
        // Text and background both come from holder.item at call time, so a recycled row shows
        // only its new item.
        view.text = holder.item.text
        holder.itemView.applyBackground(holder.item)
    }
}
