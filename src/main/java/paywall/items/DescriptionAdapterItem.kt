/*
 * Immutable row holding a plain description string beside styled Spanned privacy text.
 */
package paywall.items

import android.text.Spanned
import links.AdapterItem

data class DescriptionAdapterItem(
    val description: String,
    val privacy: Spanned,
) : AdapterItem
