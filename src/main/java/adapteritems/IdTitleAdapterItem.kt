/*
 * Sealed list item exposing an id, a title and an optional icon drawable; its only variant, Black,
 * also implements the plain-background marker interface.
 */
package adapteritems

import android.graphics.drawable.Drawable
import feed.decoration.PlainBackgroundItem
import links.AdapterItem

sealed class IdTitleAdapterItem : AdapterItem {

    abstract val id: Int

    abstract val title: String

    abstract val moreIcon: Drawable?

    data class Black(
        override val id: Int,
        override val title: String,
        override val moreIcon: Drawable?
    ) : IdTitleAdapterItem(), PlainBackgroundItem
}
