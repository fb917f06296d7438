package app.feed.adapter2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

/**
 * Helper for inflating period price type view.
 */
internal object PeriodPriceInflater {
    /**
     * Inflates period price type item view
     *
     * @param parent adapter parent view
     * @param layoutResId resource id of the view's layout
     * @return period price item view
     */
    fun inflateView(parent: ViewGroup, @LayoutRes layoutResId: Int): View =
        LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
}
