/*
 * Builds the list adapter delegate that renders canceled cards. Any item that is a
 * CanceledAdapterItem gets the canceled-lottery layout, and the shared CancelViewHolderInitializer
 * sets up its views.
 */
package mobi.garlavel.wallet.ui.giveaway.adapter.delegates

import adapterdelegates.AdapterDelegate
import adapterdelegates.ListItem
import adapterdelegates.dsl.DslListAdapterDelegate
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import mobi.garlavel.wallet.R
import mobi.garlavel.wallet.ui.giveaway.adapter.models.CanceledAdapterItem

/**
 * Adapter delegate for canceled cards: [CanceledAdapterItem]
 */
fun CancelAdapterDelegate(): AdapterDelegate<CanceledAdapterItem> {
    @LayoutRes
    val item_lottery_canceled = R.layout.item_lottery_canceled
    return DslListAdapterDelegate(
        item_lottery_canceled,
        { item: ListItem, _: Int -> item is CanceledAdapterItem },
        CancelViewHolderInitializer.instance,
        { parent: ViewGroup, layoutId: Int ->
            LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        }
    )
}
