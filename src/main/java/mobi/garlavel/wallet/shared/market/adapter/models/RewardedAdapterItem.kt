/*
 * A single flat row, not a sealed family, flagged by isDisabled rather than isEnabled.
 */
package mobi.garlavel.wallet.shared.market.adapter.models

import adapterdelegates.ListItem

data class RewardedAdapterItem(
    val id: CharSequence,
    val title: CharSequence,
    val bonus: CharSequence,
    val isDisabled: Boolean
) : ListItem
