/*
 * Bind callback for delimiter rows that repaints the row background from the holder's current
 * item.
 */
package mobi.garlavel.gdpr.ui.customize.adapter.delegates

import adapterdelegates.dsl.AdapterDelegateViewHolder
import mobi.garlavel.gdpr.ui.customize.adapter.applyBackground
import mobi.garlavel.gdpr.ui.customize.adapter.models.DelimiterAdapterItem

internal class DelimiterBindAction(
    private val holder: AdapterDelegateViewHolder<DelimiterAdapterItem>
) : Function1<List<Any>, Unit> {

    override fun invoke(payloads: List<Any>) {
        updateBackground(payloads)
    }

    private fun updateBackground(payloads: List<Any>) {
        // holder.item is read at call time, so a recycled holder takes the background of the item
        // it now shows.
        holder.itemView.applyBackground(holder.item)
    }
}
