/*
 * Builds a clickable leaderboard heading row whose text carries an icon on its right, and whose
 * tap passes the item's leaderboard type to onClick.
 */
package mobi.garlavel.wallet.ui.giveaway.adapter.delegates

import adapterdelegates.AdapterDelegate
import adapterdelegates.ListItem
import adapterdelegates.dsl.adapterDelegate
import android.widget.TextView
import mobi.garlavel.wallet.R
import mobi.garlavel.wallet.shared.LeaderboardType
import mobi.garlavel.wallet.ui.giveaway.adapter.models.LeaderboardTitleAdapterItem

fun LeaderboardTitleAdapterDelegate(onClick: (LeaderboardType) -> Unit): AdapterDelegate<LeaderboardTitleAdapterItem> = adapterDelegate<LeaderboardTitleAdapterItem, ListItem>(
    layout = R.layout.item_lottery_leaderboard_title
) {
    val title: TextView = findViewById(R.id.tvTitle)
    // Set once per holder, but item is read at tap time, so a recycled row reports its current
    // type.
    itemView.setOnClickListener { onClick(item.type) }

    bind {
        title.text = item.title
        title.setCompoundDrawablesWithIntrinsicBounds(null, null, item.icon, null)
    }
}
