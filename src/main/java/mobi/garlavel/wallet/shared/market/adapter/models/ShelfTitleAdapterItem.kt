/*
 * Holds a shelf heading as a list item, with an optional description.
 */
package mobi.garlavel.wallet.shared.market.adapter.models

import adapterdelegates.ListItem

data class ShelfTitleAdapterItem(
    val title: CharSequence,
    val description: CharSequence?
) : ListItem
