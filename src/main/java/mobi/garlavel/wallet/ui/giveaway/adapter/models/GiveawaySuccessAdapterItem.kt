/*
 * Title plus a Boolean for the premium banner; equality covers both fields.
 */
package mobi.garlavel.wallet.ui.giveaway.adapter.models

import adapterdelegates.ListItem

data class GiveawaySuccessAdapterItem(
    val title: String,
    val isVisiblePremiumBanner: Boolean
) : ListItem
