/*
 * Sealed marker rows with exactly two singleton objects, one tagged for a plain background and one
 * for a gradient background.
 */
package adapteritems

import feed.decoration.GradientBackgroundItem
import feed.decoration.PlainBackgroundItem
import links.AdapterItem

sealed class MarkerAdapterItem : AdapterItem {

    /**
     * Identity equality from Any is enough here because each subtype is a singleton object.
     */
    override fun equals(other: Any?): Boolean {
        return super.equals(other)
    }

    /**
     * Hashing by class stays consistent with identity equality, since each subclass has only one
     * instance.
     */
    override fun hashCode(): Int {
        return javaClass.hashCode()
    }

    object DividerAdapterItem : MarkerAdapterItem(), PlainBackgroundItem

    object SpacerAdapterItem : MarkerAdapterItem(), GradientBackgroundItem
}
