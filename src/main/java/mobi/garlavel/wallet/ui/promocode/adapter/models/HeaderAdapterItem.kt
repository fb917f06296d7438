/*
 * Bundles a title, an optional subtitle, price text, a premium flag and an optional Drawable icon
 * into one ListItem.
 */
package mobi.garlavel.wallet.ui.promocode.adapter.models

import adapterdelegates.ListItem
import android.graphics.drawable.Drawable

data class HeaderAdapterItem(
    val title: String,
    val subTitle: String?,
    val price: CharSequence,
    val isPremium: Boolean,
    val icon: Drawable?
) : ListItem
