/*
 * Sealed wrapper for styled Spanned text, in two variants that differ only in marking a plain or a
 * gradient background.
 */
package adapteritems

import android.text.Spanned
import feed.decoration.GradientBackgroundItem
import feed.decoration.PlainBackgroundItem
import links.AdapterItem

sealed class SpannedAdapterItem : AdapterItem {

    abstract val text: Spanned

    data class Black(
        override val text: Spanned
    ) : SpannedAdapterItem(), PlainBackgroundItem

    data class Gray(
        override val text: Spanned
    ) : SpannedAdapterItem(), GradientBackgroundItem
}
