/*
 * Models a checkable list row holding a label, a checked flag and a TcfCategory, with two sealed
 * data-class variants that differ only in which background interface they implement.
 */
package adapteritems

import app.consent.tcf.TcfCategory
import feed.decoration.GradientBackgroundItem
import feed.decoration.PlainBackgroundItem
import links.AdapterItem

sealed class CheckableItem : AdapterItem {
    /**
     * Nullable, so a row may have no id; it still takes part in the generated equals and hashCode.
     */
    abstract val id: Int?
    abstract val text: String
    abstract val isChecked: Boolean
    abstract val type: TcfCategory

    data class Gray(
        override val id: Int?,
        override val text: String,
        override val isChecked: Boolean,
        override val type: TcfCategory
    ) : CheckableItem(), GradientBackgroundItem

    data class Black(
        override val id: Int?,
        override val text: String,
        override val isChecked: Boolean,
        override val type: TcfCategory
    ) : CheckableItem(), PlainBackgroundItem
}
