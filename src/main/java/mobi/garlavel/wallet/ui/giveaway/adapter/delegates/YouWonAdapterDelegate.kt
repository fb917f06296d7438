/*
 * Builds the list delegate for the "you won" row. It claims only YouWonAdapterItem entries,
 * inflates item_lottery_you_won without attaching it to the parent, and hands view setup to
 * YouWonViewBinder once per view holder.
 */
package mobi.garlavel.wallet.ui.giveaway.adapter.delegates

import adapterdelegates.AdapterDelegate
import adapterdelegates.ListItem
import adapterdelegates.dsl.DslListAdapterDelegate
import android.view.LayoutInflater
import android.view.ViewGroup
import mobi.garlavel.wallet.R
import mobi.garlavel.wallet.ui.giveaway.adapter.models.YouWonAdapterItem

fun YouWonAdapterDelegate(): AdapterDelegate<YouWonAdapterItem> = DslListAdapterDelegate<YouWonAdapterItem>(
    R.layout.item_lottery_you_won,
    { item: ListItem, _: Int -> item is YouWonAdapterItem },
    YouWonViewBinder,
    { parent: ViewGroup, layoutId: Int ->
        LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
    }
)
