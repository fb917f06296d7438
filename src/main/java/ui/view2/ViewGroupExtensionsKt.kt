/*
 * Inflates a layout with this group as parent, and by default does not attach it.
 */
package ui.view2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

fun ViewGroup.inflate(
    layoutId: Int,
    attachToRoot: Boolean = false
): View =  LayoutInflater.from(context).inflate(layoutId, this, attachToRoot)
