/*
 * Sealed list item pairing an integer index with text; the Black and Gray variants hold the same
 * fields and differ only in their marker interface, plain or gradient background.
 */
package adapteritems

import feed.decoration.GradientBackgroundItem
import feed.decoration.PlainBackgroundItem
import links.AdapterItem

sealed class IndexedTextAdapterItem : AdapterItem {

    abstract val index: Int

    abstract val text: String

    data class Black(
        override val index: Int,
        override val text: String
    ) : IndexedTextAdapterItem(), PlainBackgroundItem

    data class Gray(
        override val index: Int,
        override val text: String
    ) : IndexedTextAdapterItem(), GradientBackgroundItem
}
