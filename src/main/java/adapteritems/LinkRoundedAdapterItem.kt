/*
 * List item wrapping styled Spanned text; data-class equality delegates to the Spanned value's own
 * equals.
 */
package adapteritems

import android.text.Spanned
import links.AdapterItem

data class LinkRoundedAdapterItem(val text: Spanned) : AdapterItem
