/*
 * One leaderboard row: uid, title and counter are Strings, the counter is not numeric, and avatar
 * may be null.
 */
package mobi.garlavel.wallet.ui.giveaway.adapter.models

import adapterdelegates.ListItem

data class LeaderboardUserAdapterItem(
    val uid: String,
    val title: String,
    val avatar: String?,
    val counter: String
) : ListItem
