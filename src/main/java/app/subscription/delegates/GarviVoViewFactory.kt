/*
 * Inflates the layout whose resource id arrives as viewType, using parent for layout params
 * without attaching to it.
 */
package app.subscription.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

object GarviVoViewFactory : (ViewGroup, Int) -> View {
    override fun invoke(parent: ViewGroup, viewType: Int): View {
        return LayoutInflater.from(parent.context).inflate(viewType, parent, false)
    }
}
