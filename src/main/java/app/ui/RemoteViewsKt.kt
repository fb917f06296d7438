/*
 * Extension helpers that build and change RemoteViews by recording actions that are replayed on
 * the real views when the RemoteViews is applied. createRemoteViews makes an instance for the
 * app's own package and runs the setup block on it, and each other helper wraps one RemoteViews
 * setter with a fixed method name or value.
 */
package app.ui

import android.content.Context
import android.view.View
import android.widget.RemoteViews
import androidx.annotation.ColorInt
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes

inline fun createRemoteViews(
    context: Context,
    @LayoutRes layoutRes: Int,
    init: RemoteViews.() -> Unit
): RemoteViews {
    // The block runs with the new RemoteViews as receiver, so all of its actions are recorded
    // before the instance is returned.
    return RemoteViews(context.packageName, layoutRes).apply(init)
}

fun RemoteViews.resetViewMargins(@IdRes viewId: Int) {
    // A dimension resource id of 0 clears the margin instead of looking up a resource, so both
    // horizontal margins end up at zero.
    setViewLayoutMarginDimen(viewId, RemoteViews.MARGIN_END, 0)
    setViewLayoutMarginDimen(viewId, RemoteViews.MARGIN_START, 0)
}

fun RemoteViews.setViewBackgroundColor(@IdRes viewId: Int, @ColorInt color: Int) {
    // The string names a method that is called by reflection on the target view when the views are
    // applied, and the platform must allow that method to be called remotely.
    setInt(viewId, "setBackgroundColor", color)
}

fun RemoteViews.setViewColorFilter(@IdRes viewId: Int, @ColorInt color: Int) {
    setInt(viewId, "setColorFilter", color)
}

fun RemoteViews.hideView(@IdRes viewId: Int) {
    setViewVisibility(viewId, View.GONE)
}

fun RemoteViews.enableRelativeTime(@IdRes viewId: Int) {
    //ReflectionAction "setShowRelativeTime"
    setBoolean(viewId, "setShowRelativeTime", true)
}

fun RemoteViews.setSingleLine(@IdRes viewId: Int, isSingleLine: Boolean) {
    //ReflectionAction setSingleLine
    setBoolean(viewId, "setSingleLine", isSingleLine)
}

fun RemoteViews.setCurrentTime(@IdRes viewId: Int) {
    //ReflectionAction setTime
    setLong(viewId, "setTime", System.currentTimeMillis())
}

fun RemoteViews.setViewVisible(@IdRes viewId: Int, isVisible: Boolean) {
    when {
        isVisible -> showView(viewId)
        else -> hideView(viewId)
    }
}

fun RemoteViews.showView(@IdRes viewId: Int) {
    setViewVisibility(viewId, View.VISIBLE)
}

fun RemoteViews.replaceAllViews(@IdRes containerId: Int, view: RemoteViews) {
    // Clearing first leaves the container holding only the view passed in.
    removeAllViews(containerId)
    addView(containerId, view)
}
