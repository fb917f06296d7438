/*
 * Sealed plain-string text item whose Black and Gray variants differ only in their plain or
 * gradient background marker.
 */
package adapteritems

import feed.decoration.GradientBackgroundItem
import feed.decoration.PlainBackgroundItem
import links.AdapterItem

sealed class TextOnlyAdapterItem : AdapterItem {

    abstract val text: String

    data class Black(
        override val text: String
    ) : TextOnlyAdapterItem(), PlainBackgroundItem

    data class Gray(
        override val text: String
    ) : TextOnlyAdapterItem(), GradientBackgroundItem
}
