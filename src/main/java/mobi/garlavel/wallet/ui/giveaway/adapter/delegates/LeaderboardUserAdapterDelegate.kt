/*
 * Builds a leaderboard row for one user, showing a name, a counter text and an avatar that Glide
 * loads asynchronously. Tapping the row passes the user's uid to onClick, taken from whichever
 * item the holder currently shows.
 */
package mobi.garlavel.wallet.ui.giveaway.adapter.delegates

import adapterdelegates.AdapterDelegate
import adapterdelegates.ListItem
import adapterdelegates.dsl.adapterDelegate
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import mobi.garlavel.wallet.R
import mobi.garlavel.wallet.ui.giveaway.adapter.models.LeaderboardUserAdapterItem

fun LeaderboardUserAdapterDelegate(onClick: (String) -> Unit): AdapterDelegate<LeaderboardUserAdapterItem> = adapterDelegate<LeaderboardUserAdapterItem, ListItem>(
    layout = R.layout.item_lottery_leaderboard_user
) {
    val title: TextView = findViewById(R.id.tvTitle)
    val count: TextView = findViewById(R.id.tvCounter)
    val avatar: ImageView = findViewById(R.id.ivAvatar)
    itemView.setOnClickListener { onClick(item.uid) }

    bind {
        title.text = item.title
        count.text = item.counter
        // ic_avatar shows until the load finishes; into(avatar) replaces any earlier request on a
        // recycled row.
        Glide.with(avatar)
            .asDrawable()
            .load(item.avatar)
            .placeholder(R.drawable.ic_avatar)
            .into(avatar)
    }
}
