/*
 * Inflates the layout id given as the second argument, taking layout params from the parent
 * without attaching to it.
 */
package app.studio.postdelegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

object VideoPostViewFactory : (ViewGroup, Int) -> View {
    override fun invoke(
        p1: ViewGroup,
        p2: Int
    ): View {
        return LayoutInflater.from(p1.context).inflate(p2, p1, false)
    }
}
