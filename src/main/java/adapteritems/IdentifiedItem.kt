/*
 * Models a list row holding a label, a checked flag, a TcfCategory and a required id, in Gray and
 * Black data-class variants that differ only in their background interface.
 */
package adapteritems

import app.consent.tcf.TcfCategory
import feed.decoration.GradientBackgroundItem
import feed.decoration.PlainBackgroundItem
import links.AdapterItem

sealed class IdentifiedItem: AdapterItem {
    abstract val text: String
    abstract val isChecked: Boolean
    abstract val type: TcfCategory
    /**
     * Non-null here, unlike CheckableItem's nullable id, so every item has an id.
     */
    abstract val id: Int

    data class Gray(
        override val text: String,
        override val isChecked: Boolean,
        override val type: TcfCategory,
        override val id: Int
    ) : IdentifiedItem(), GradientBackgroundItem

    data class Black(
        override val text: String,
        override val isChecked: Boolean,
        override val type: TcfCategory,
        override val id: Int
    ) : IdentifiedItem(), PlainBackgroundItem
}
