/*
 * Creates the adapter delegate for the winners title row, pairing item_lottery_winners_title with
 * a WinnersTitleAdapterItem type check and WinnersTitleBinder.
 */
package mobi.garlavel.wallet.ui.giveaway.adapter.delegates

import adapterdelegates.AdapterDelegate
import adapterdelegates.ListItem
import adapterdelegates.dsl.DslListAdapterDelegate
import android.view.LayoutInflater
import mobi.garlavel.wallet.R
import mobi.garlavel.wallet.ui.giveaway.adapter.models.WinnersTitleAdapterItem

/**
 * The predicate ignores its second argument and matches by type alone; inflate passes false, so
 * the row view comes back unattached to parent.
 */
internal fun WinnersTitleAdapterDelegate(): AdapterDelegate<WinnersTitleAdapterItem> =
    DslListAdapterDelegate<WinnersTitleAdapterItem>(
        R.layout.item_lottery_winners_title,
        { item, _ -> item is WinnersTitleAdapterItem },
        WinnersTitleBinder.binder,
        { parent, layout -> LayoutInflater.from(parent.context).inflate(layout, parent, false) }
    )
