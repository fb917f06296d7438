/*
 * Inflates the given layout with the parent's layout params, but does not attach it, so the list
 * can attach it itself.
 */
package feature.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

internal object FeatureViewInflater : Function2<ViewGroup, Int, View> {
    override fun invoke(parent: ViewGroup, layoutId: Int): View {
        return LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
    }
}
