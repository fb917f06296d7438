/*
 * Creates the adapter delegate that draws WinnersTitle-free total-sold rows: TotalSoldAdapterItem
 * shown with item_lottery_total_sold and filled by TotalSoldBinder.
 */
package mobi.garlavel.wallet.ui.giveaway.adapter.delegates

import adapterdelegates.AdapterDelegate
import adapterdelegates.ListItem
import adapterdelegates.dsl.DslListAdapterDelegate
import android.view.LayoutInflater
import mobi.garlavel.wallet.R
import mobi.garlavel.wallet.ui.giveaway.adapter.models.TotalSoldAdapterItem

/**
 * The predicate ignores its second argument and matches by type alone; inflate passes false, so
 * the row comes back unattached to parent.
 */
internal fun TotalSoldAdapterDelegate(): AdapterDelegate<TotalSoldAdapterItem> =
    DslListAdapterDelegate<TotalSoldAdapterItem>(
        R.layout.item_lottery_total_sold,
        { item, _ -> item is TotalSoldAdapterItem },
        TotalSoldBinder.binder,
        { parent, layout -> LayoutInflater.from(parent.context).inflate(layout, parent, false) }
    )
