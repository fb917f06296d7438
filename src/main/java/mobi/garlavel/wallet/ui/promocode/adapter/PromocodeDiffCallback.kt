/*
 * Decides whether an old and a new promocode row count as the same item by comparing one
 * identifying field per row type. Content comparison is not overridden here, so it comes from the
 * parent callback.
 */
package mobi.garlavel.wallet.ui.promocode.adapter

import adapterdelegates.EqualsDiffCallback
import adapterdelegates.ListItem
import mobi.garlavel.wallet.ui.promocode.adapter.models.EmailAdapterItem
import mobi.garlavel.wallet.ui.promocode.adapter.models.HeaderAdapterItem
import mobi.garlavel.wallet.ui.promocode.adapter.models.InfoAdapterItem
import mobi.garlavel.wallet.ui.promocode.adapter.models.SliderAdapterItem
import mobi.garlavel.wallet.ui.promocode.adapter.models.SliderItemAdapterItem

class PromocodeDiffCallback : EqualsDiffCallback() {
    override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean =
        when {
            oldItem is InfoAdapterItem && newItem is InfoAdapterItem -> oldItem.info == newItem.info
            // Any two slider rows match whatever their contents, so a slider row stays the same
            // item when its slides change.
            oldItem is SliderAdapterItem && newItem is SliderAdapterItem -> true
            oldItem is SliderItemAdapterItem && newItem is SliderItemAdapterItem -> oldItem.image == newItem.image
            oldItem is HeaderAdapterItem && newItem is HeaderAdapterItem -> oldItem.title == newItem.title
            oldItem is EmailAdapterItem && newItem is EmailAdapterItem -> oldItem.title == newItem.title
            else -> super.areItemsTheSame(oldItem, newItem)
        }
}
