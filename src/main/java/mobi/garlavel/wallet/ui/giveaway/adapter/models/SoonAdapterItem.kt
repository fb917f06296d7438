/*
 * A list item with only a title; instances with equal titles compare equal.
 */
package mobi.garlavel.wallet.ui.giveaway.adapter.models

import adapterdelegates.ListItem

data class SoonAdapterItem(
    val title: String
) : ListItem
