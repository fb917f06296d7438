/*
 * A row of title, nullable Drawable icon and LeaderboardType; data class equality also compares
 * the icon Drawable.
 */
package mobi.garlavel.wallet.ui.giveaway.adapter.models

import adapterdelegates.ListItem
import android.graphics.drawable.Drawable
import mobi.garlavel.wallet.shared.LeaderboardType

data class LeaderboardTitleAdapterItem(
    val title: String,
    val icon: Drawable?,
    val type: LeaderboardType
) : ListItem
