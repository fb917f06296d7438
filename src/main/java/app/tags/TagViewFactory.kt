/*
 * Inflates a row layout with attachToRoot set to false, so the caller attaches the view to the
 * parent.
 */
package app.tags

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

internal val TagViewFactory: (parent: ViewGroup, layoutResId: Int) -> View = { parent, layoutResId: Int ->
    LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
}
