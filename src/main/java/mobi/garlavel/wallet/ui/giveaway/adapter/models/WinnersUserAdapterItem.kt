/*
 * List item for one user, with id, title, optional avatar string and counter text.
 */
package mobi.garlavel.wallet.ui.giveaway.adapter.models

import adapterdelegates.ListItem

data class WinnersUserAdapterItem(
    val uid: String,
    val title: String,
    val avatar: String?,
    val counter: String
) : ListItem
