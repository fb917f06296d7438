/*
 * Title, subtitle and a visibility flag, all compared by data class equality.
 */
package mobi.garlavel.wallet.ui.giveaway.adapter.models

import adapterdelegates.ListItem

data class TicketAdapterItem(
    val title: String,
    val subTitle: String,
    val isBackTicketsVisible: Boolean
) : ListItem
