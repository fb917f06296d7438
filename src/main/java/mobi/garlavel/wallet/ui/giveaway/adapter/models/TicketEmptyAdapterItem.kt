/*
 * A list item with a required title and a subtitle that may be null.
 */
package mobi.garlavel.wallet.ui.giveaway.adapter.models

import adapterdelegates.ListItem

data class TicketEmptyAdapterItem(
    val title: String,
    val subTitle: String?
) : ListItem
