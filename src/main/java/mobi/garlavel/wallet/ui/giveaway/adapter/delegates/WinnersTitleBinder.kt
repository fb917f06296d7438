/*
 * Fills a winners title row: invoke forwards to bindHolder, which finds the single title TextView
 * and registers a block that copies the item's title into it.
 */
package mobi.garlavel.wallet.ui.giveaway.adapter.delegates

import adapterdelegates.dsl.AdapterDelegateViewHolder
import android.widget.TextView
import mobi.garlavel.wallet.R
import mobi.garlavel.wallet.ui.giveaway.adapter.models.WinnersTitleAdapterItem

internal class WinnersTitleBinder : (AdapterDelegateViewHolder<WinnersTitleAdapterItem>) -> Unit {

    companion object {
        /**
         * Holds no fields, so every WinnersTitleAdapterDelegate call passes this one instance.
         */
        val binder = WinnersTitleBinder()
    }

    override fun invoke(holder: AdapterDelegateViewHolder<WinnersTitleAdapterItem>) {
        bindHolder(holder)
    }

    private fun bindHolder(holder: AdapterDelegateViewHolder<WinnersTitleAdapterItem>) {
        val title: TextView = holder.findViewById(R.id.tvTitle)

        // The TextView is found once, outside the block, so the block only reads holder.item.
        holder.bind {
            title.text = holder.item.title
        }
    }
}
