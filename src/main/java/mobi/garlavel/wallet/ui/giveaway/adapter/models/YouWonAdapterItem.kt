/*
 * List item with a title visibility flag, optional description text and an optional background
 * drawable.
 */
package mobi.garlavel.wallet.ui.giveaway.adapter.models

import adapterdelegates.ListItem
import android.graphics.drawable.Drawable

data class YouWonAdapterItem(
    val isVisibleTitle: Boolean,
    val bottomDescription: CharSequence?,
    val bg: Drawable?
) : ListItem
