/*
 * Builds a placeholder row that only shows the item's title text; unlike the leaderboard rows, it
 * takes no click callback.
 */
package mobi.garlavel.wallet.ui.giveaway.adapter.delegates

import adapterdelegates.AdapterDelegate
import adapterdelegates.ListItem
import adapterdelegates.dsl.adapterDelegate
import android.widget.TextView
import mobi.garlavel.wallet.R
import mobi.garlavel.wallet.ui.giveaway.adapter.models.SoonAdapterItem

fun SoonAdapterDelegate(): AdapterDelegate<SoonAdapterItem> = adapterDelegate<SoonAdapterItem, ListItem>(
    layout = R.layout.item_lottery_soon
) {
    val title: TextView = findViewById(R.id.tvTitle)

    bind {
        title.text = item.title
    }
}
