/*
 * Immutable list row holding preformatted balance texts and a boost flag.
 */
package mobi.garlavel.wallet.ui.common.adapter.models

import adapterdelegates.ListItem

data class BalanceAdapterItem(
    val balance: String,
    val balanceDetailedDescription: String,
    val balanceButtonTitle: String,
    val boostIsActive: Boolean
) : ListItem
