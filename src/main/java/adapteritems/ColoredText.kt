/*
 * Groups text-only list items by style family (Solid, Outlined, Ghost). Each family nests its own
 * variants, so a when over ColoredText can match a whole family or a single leaf. In each family,
 * Gray implements GradientBackgroundItem and Black implements PlainBackgroundItem.
 */
package adapteritems

import feed.decoration.GradientBackgroundItem
import feed.decoration.PlainBackgroundItem
import links.AdapterItem

sealed class ColoredText : AdapterItem {
    abstract val text: String

    sealed class Solid : ColoredText() {
        data class Gray(
            override var text: String
        ) : Solid(), GradientBackgroundItem

        data class Black(
            override val text: String
        ) : Solid(), PlainBackgroundItem


        /**
         * Transparent is the only leaf that implements neither background interface.
         */
        data class Transparent(
            override val text: String
        ) : Solid()
    }

    sealed class Outlined : ColoredText() {
        data class Gray(
            override val text: String
        ) : Outlined(), GradientBackgroundItem

        data class Black(
            override val text: String
        ) : Outlined(), PlainBackgroundItem
    }

    sealed class Ghost : ColoredText() {
        data class Gray(
            override val text: String
        ) : Ghost(), GradientBackgroundItem

        data class Black(
            override val text: String
        ) : Ghost(), PlainBackgroundItem
    }
}
