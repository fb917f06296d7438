/*
 * Adapter entry holding styled Spanned text; data class equality compares that text.
 */
package app.adapteritems

import android.text.Spanned
import links.AdapterItem

data class UpgradeAdapterItem(
    val text: Spanned
) : AdapterItem
