package mobi.garlavel.view.menu

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Used for displaying items in [MenuRecyclerViewAdapter],
 */
interface MenuItem {

    /**
     * Drawable resource ID shown as the icon when this item is bound by [MenuRecyclerViewAdapter]
     */
    @get:DrawableRes
    val icon: Int?
        get() = null

    /**
     * String resource ID for the title; null or -1 clears the title in [MenuRecyclerViewAdapter].
     */
    @get:StringRes
    val title: Int?
        get() = null
}
