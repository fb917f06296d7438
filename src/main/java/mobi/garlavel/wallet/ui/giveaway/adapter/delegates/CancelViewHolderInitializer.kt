/*
 * Sets up each canceled-card view holder. The bottom description view is found once per holder and
 * made to handle link clicks. A bind block then copies the item's description into it, and
 * fillParentHeight is applied to the holder.
 */
package mobi.garlavel.wallet.ui.giveaway.adapter.delegates

import adapterdelegates.dsl.AdapterDelegateViewHolder
import android.text.method.LinkMovementMethod
import android.widget.TextView
import mobi.garlavel.wallet.R
import mobi.garlavel.wallet.ui.giveaway.adapter.models.CanceledAdapterItem
import mobi.garlavel.wallet.utils.fillParentHeight

internal class CancelViewHolderInitializer : (AdapterDelegateViewHolder<CanceledAdapterItem>) -> Unit {
    companion object {
        /**
         * Holds no state, so one shared instance serves every holder.
         */
        val instance = CancelViewHolderInitializer()
    }

    override fun invoke(holder: AdapterDelegateViewHolder<CanceledAdapterItem>) {
        initialize(holder)
    }

    private fun initialize(holder: AdapterDelegateViewHolder<CanceledAdapterItem>) {
        val descriptionView: TextView = holder.findViewById(R.id.textViewBottomDescription)
        // Make links in the description clickable
        descriptionView.movementMethod = LinkMovementMethod.getInstance()
        // The view is looked up outside this block, so each bind only sets text.
        holder.bind {
            descriptionView.text = holder.item.description
        }
        holder.fillParentHeight()
    }
}
