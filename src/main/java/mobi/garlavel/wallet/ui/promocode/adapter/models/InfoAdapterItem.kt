/*
 * Pairs a plain title with Spanned info text, so the body can keep its styling spans.
 */
package mobi.garlavel.wallet.ui.promocode.adapter.models

import adapterdelegates.ListItem
import android.text.Spanned

data class InfoAdapterItem(
    val title: String,
    val info: Spanned
) : ListItem
