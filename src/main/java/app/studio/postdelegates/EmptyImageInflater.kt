/*
 * Inflates the empty image row layout from the parent's context without attaching it, leaving that
 * to the list.
 */
package app.studio.postdelegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

object EmptyImageInflater : Function2<ViewGroup, Int, View> {
    override fun invoke(parent: ViewGroup, layoutResId: Int): View =
        LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
}
