/*
 * Immutable list item pairing a title with a count kept as text.
 */
package mobi.garlavel.wallet.ui.giveaway.adapter.models

import adapterdelegates.ListItem

internal data class TicketPurchaseAdapterItem(
    val title: String,
    val count: String
) : ListItem
