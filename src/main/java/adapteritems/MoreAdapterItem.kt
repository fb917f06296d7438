/*
 * Sealed list item keyed by a TCF category, with a title and an optional icon drawable. The Black
 * and Gray variants carry identical fields and differ only in the background marker interface they
 * implement, plain or gradient.
 */
package adapteritems

import android.graphics.drawable.Drawable
import app.consent.tcf.TcfCategory
import feed.decoration.GradientBackgroundItem
import feed.decoration.PlainBackgroundItem
import links.AdapterItem

sealed class MoreAdapterItem : AdapterItem {

    abstract val type: TcfCategory

    abstract val moreTitle: String

    abstract val moreIcon: Drawable?


    data class Black(
        override val type: TcfCategory,
        override val moreTitle: String,
        override val moreIcon: Drawable?
    ) : MoreAdapterItem(), PlainBackgroundItem


    data class Gray(
        override val type: TcfCategory,
        override val moreTitle: String,
        override val moreIcon: Drawable?
    ) : MoreAdapterItem(), GradientBackgroundItem
}
