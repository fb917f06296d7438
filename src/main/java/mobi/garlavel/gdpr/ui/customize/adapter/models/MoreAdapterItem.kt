/*
 * Models rows that lead to more detail for one data type, each with a title and an optional icon;
 * Black and Gray hold the same fields and differ only in which background marker interface they
 * implement.
 */
package mobi.garlavel.gdpr.ui.customize.adapter.models

import adapterdelegates.ListItem
import android.graphics.drawable.Drawable
import mobi.garlavel.gdpr.domain.entity.DataType
import mobi.garlavel.gdpr.ui.customize.adapter.BlackBackground
import mobi.garlavel.gdpr.ui.customize.adapter.GrayBackground

/**
 * Being sealed, a when over this type is exhaustive with just the Black and Gray branches.
 */
sealed class MoreAdapterItem : ListItem {

    abstract val type: DataType
    abstract val moreTitle: String
    /**
     * Nullable, so a row may have no icon.
     */
    abstract val moreIcon: Drawable?

    data class Black(
        override val type: DataType,
        override val moreTitle: String,
        override val moreIcon: Drawable?
    ) : MoreAdapterItem(), BlackBackground

    data class Gray(
        override val type: DataType,
        override val moreTitle: String,
        override val moreIcon: Drawable?
    ) : MoreAdapterItem(), GrayBackground
}
