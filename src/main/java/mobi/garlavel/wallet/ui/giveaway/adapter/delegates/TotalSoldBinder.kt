/*
 * Fills a total-sold row: invoke hands the holder to bindHolder, which finds the title and counter
 * TextViews and registers a block copying the item's title and count.
 */
package mobi.garlavel.wallet.ui.giveaway.adapter.delegates

import adapterdelegates.dsl.AdapterDelegateViewHolder
import android.widget.TextView
import mobi.garlavel.wallet.R
import mobi.garlavel.wallet.ui.giveaway.adapter.models.TotalSoldAdapterItem

internal class TotalSoldBinder : (AdapterDelegateViewHolder<TotalSoldAdapterItem>) -> Unit {

    companion object {
        /**
         * Holds no fields, so this one instance is what every TotalSoldAdapterDelegate call
         * passes.
         */
        val binder = TotalSoldBinder()
    }

    override fun invoke(holder: AdapterDelegateViewHolder<TotalSoldAdapterItem>) {
        bindHolder(holder)
    }

    private fun bindHolder(holder: AdapterDelegateViewHolder<TotalSoldAdapterItem>) {
        val title: TextView = holder.findViewById(R.id.tvTitle)
        val counter: TextView = holder.findViewById(R.id.tvCounter)

        // The views are found once, outside the block, so the block itself only reads holder.item.
        holder.bind {
            title.text = holder.item.title
            counter.text = holder.item.count
        }
    }
}
