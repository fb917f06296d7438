/*
 * Three plain strings for one list row, all compared by data class equality.
 */
package mobi.garlavel.wallet.ui.giveaway.adapter.models

import adapterdelegates.ListItem

data class GiveawayDescriptionAdapterItem(
    val title: String,
    val subTitle: String,
    val text: String
) : ListItem
