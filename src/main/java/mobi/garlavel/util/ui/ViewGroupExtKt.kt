/*
 * Inflates a layout with this ViewGroup as the parent, so the root's layout params are resolved
 * against it. By default the view is not attached. With attachToRoot true, inflate returns this
 * group rather than the new child.
 */
@file:JvmName("ViewGroupExtKt")

package mobi.garlavel.util.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

fun ViewGroup.inflateView(
    @LayoutRes layoutId: Int,
    attachToRoot: Boolean = false
): View {
    return LayoutInflater
        .from(context)
        .inflate(layoutId, this, attachToRoot)
}
