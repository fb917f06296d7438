/*
 * Copies the message of the holder's current item into the text view on each bind. It reads
 * holder.item at call time and holds no item of its own.
 */
package mobi.garlavel.wallet.ui.market.adapter.delegates

import adapterdelegates.dsl.AdapterDelegateViewHolder
import com.google.android.material.textview.MaterialTextView
import mobi.garlavel.wallet.ui.market.adapter.models.EmptyMarketAdapterItem

internal class EmptyMarketMessageBinder(
    private val view: MaterialTextView,
    private val holder: AdapterDelegateViewHolder<EmptyMarketAdapterItem>
) {
    fun bindMessage(payloads: List<Any>) {
        view.text = holder.item.message
    }
}
