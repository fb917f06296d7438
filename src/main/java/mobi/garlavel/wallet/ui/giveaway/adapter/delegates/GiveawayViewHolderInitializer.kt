/*
 * Wires a giveaway description view holder. The title, subtitle and text views are looked up once
 * per holder, and the bind block copies the item's title, subTitle and text into them.
 */
package mobi.garlavel.wallet.ui.giveaway.adapter.delegates

import adapterdelegates.dsl.AdapterDelegateViewHolder
import android.widget.TextView
import mobi.garlavel.wallet.R
import mobi.garlavel.wallet.ui.giveaway.adapter.models.GiveawayDescriptionAdapterItem

internal class GiveawayViewHolderInitializer : (AdapterDelegateViewHolder<GiveawayDescriptionAdapterItem>) -> Unit {
    companion object {
        /**
         * Holds no state, so the delegate reuses this one instance for every holder.
         */
        val instance = GiveawayViewHolderInitializer()
    }

    override fun invoke(holder: AdapterDelegateViewHolder<GiveawayDescriptionAdapterItem>) {
        initialize(holder)
    }

    private fun initialize(holder: AdapterDelegateViewHolder<GiveawayDescriptionAdapterItem>) {
        val titleView: TextView = holder.findViewById(R.id.tvTitle)
        val subTitleView: TextView = holder.findViewById(R.id.tvSubTitle)
        val descriptionView: TextView = holder.findViewById(R.id.tvText)
        // Sets all three fields on each bind, so no value is left over from an earlier item.
        holder.bind {
            titleView.text = holder.item.title
            subTitleView.text = holder.item.subTitle
            descriptionView.text = holder.item.text
        }
    }
}
