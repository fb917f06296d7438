/*
 * One list row's values: price is Spanned text, subTitle may be null, and price visibility and
 * premium are separate flags.
 */
package mobi.garlavel.wallet.ui.giveaway.adapter.models

import adapterdelegates.ListItem
import android.text.Spanned

data class GiveawayHeaderAdapterItem(
    val title: String,
    val subTitle: String?,
    val price: Spanned,
    val isVisiblePrice: Boolean,
    val isPremium: Boolean
) : ListItem
