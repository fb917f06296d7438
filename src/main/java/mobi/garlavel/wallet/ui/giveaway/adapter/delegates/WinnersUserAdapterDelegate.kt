/*
 * Builds the list delegate for winner rows. It claims only WinnersUserAdapterItem entries and
 * inflates the row layout. View lookups and the click listener are set up once per view holder,
 * and each bind is left to WinnersUserDataBinder.
 */
package mobi.garlavel.wallet.ui.giveaway.adapter.delegates

import adapterdelegates.AdapterDelegate
import adapterdelegates.ListItem
import adapterdelegates.dsl.DslListAdapterDelegate
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import mobi.garlavel.wallet.R
import mobi.garlavel.wallet.ui.giveaway.adapter.models.WinnersUserAdapterItem

fun WinnersUserAdapterDelegate(onClick: (String) -> Unit): AdapterDelegate<WinnersUserAdapterItem> =
    DslListAdapterDelegate<WinnersUserAdapterItem>(
        R.layout.item_lottery_winners_user,
        { item: ListItem, _: Int -> item is WinnersUserAdapterItem },
        {
            val avatarBackground = findViewById<ImageView>(R.id.ivAvatarHolder)
            val titleView = findViewById<TextView>(R.id.tvTitle)
            val avatarView = findViewById<ImageView>(R.id.ivAvatar)

            // item is read when the click happens, so a recycled row reports the uid of the item
            // it shows now, not the one it first held.
            itemView.setOnClickListener {
                onClick(item.uid)
            }

            bind(WinnersUserDataBinder(titleView, this, avatarView, avatarBackground))
        },
        { parent: ViewGroup, layoutId: Int ->
            LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        }
    )
