/*
 * Creates the icon row view from the parent's context without attaching it; attaching is left to
 * the caller.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

object IconItemInflater : Function2<ViewGroup, Int, View> {
    override fun invoke(parent: ViewGroup, layoutId: Int): View {
        return LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
    }
}
