package app.feed.adapter2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

/**
 * Helper for inflating feature list view.
 */
internal object FeatureListInflater {
    /**
     * Inflates feature list view
     *
     * @param parent adapter parent view
     * @param layoutResId resource id of the view's layout
     * @return feature list view
     */
    fun inflateView(parent: ViewGroup, @LayoutRes layoutResId: Int): View =
        LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
}
