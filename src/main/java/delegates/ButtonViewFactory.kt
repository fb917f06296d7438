/*
 * Inflates the given layout with the parent's context; passing false leaves attaching the view to
 * the adapter's container.
 */
package delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

object ButtonViewFactory : (ViewGroup, Int) -> View {
    override fun invoke(parent: ViewGroup, layoutId: Int): View {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false)
    }
}
