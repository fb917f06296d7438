/*
 * Sealed text item over any CharSequence; Black is tagged plain and Gray gradient background,
 * while Transparent implements neither background marker interface.
 */
package adapteritems

import feed.decoration.GradientBackgroundItem
import feed.decoration.PlainBackgroundItem
import links.AdapterItem

sealed class TextAdapterItem : AdapterItem {

    abstract val text: CharSequence

    data class Black(
        override val text: CharSequence
    ) : TextAdapterItem(), PlainBackgroundItem

    data class Gray(
        override val text: CharSequence
    ) : TextAdapterItem(), GradientBackgroundItem

    data class Transparent(
        override val text: CharSequence
    ) : TextAdapterItem()
}
