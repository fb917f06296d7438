/*
 * Helpers for building and updating RemoteViews. Most setters name a method on the target view,
 * such as "setBackgroundColor", together with an argument. That method is invoked when the views
 * are applied, not when the helper is called. The visibility helpers map booleans only to VISIBLE
 * or GONE.
 */
@file:JvmName("RemoteViewKtKt")

package mobi.garlavel.util.ui

import android.content.Context
import android.os.Build
import android.view.View
import android.widget.RemoteViews
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.RequiresApi

fun createRemoteViews(
    context: Context,
    @LayoutRes layoutRes: Int,
    init: (RemoteViews) -> Unit = {}
): RemoteViews {
    val rv = RemoteViews(context.packageName, layoutRes)

    // init runs before the views are returned, so callers can build and configure them in one
    // expression. By default it does nothing.
    init(rv)

    return rv
}

@RequiresApi(Build.VERSION_CODES.S)
fun RemoteViews.removeHorizontalMargins(@IdRes viewId: Int) {
    // A resource id of 0 clears the margin. Together, the two calls zero both the start and the
    // end margin.
    setViewLayoutMarginDimen(viewId, RemoteViews.MARGIN_END, 0)
    setViewLayoutMarginDimen(viewId, RemoteViews.MARGIN_START, 0)
}

fun RemoteViews.setBackgroundColor(@IdRes viewId: Int, @ColorInt color: Int) {
    // The target view must expose a method with this name that takes an int. Otherwise, applying
    // the RemoteViews fails.
    setInt(viewId, "setBackgroundColor", color)
}

fun RemoteViews.setBackgroundResource(@IdRes viewId: Int, @DrawableRes background: Int) {
    setInt(viewId, "setBackgroundResource", background)
}

fun RemoteViews.setColorFilter(@IdRes viewId: Int, @ColorInt color: Int) {
    setInt(viewId, "setColorFilter", color)
}

fun RemoteViews.setGone(@IdRes viewId: Int) {
    setViewVisibility(viewId, View.GONE)
}

fun RemoteViews.setShowRelativeTime(@IdRes viewId: Int) {
    setBoolean(viewId, "setShowRelativeTime", true)
}

fun RemoteViews.setSingleLine(@IdRes viewId: Int, isSingleLine: Boolean) {
    setBoolean(viewId, "setSingleLine", isSingleLine)
}

fun RemoteViews.setTime(@IdRes viewId: Int) {
    // The timestamp is captured now, when the helper is called, not when the views are shown.
    setLong(viewId, "setTime", System.currentTimeMillis())
}

fun RemoteViews.setVisibility(@IdRes viewId: Int, isVisible: Boolean) {
    if (isVisible) {
        setVisible(viewId)
    } else {
        setGone(viewId)
    }
}

fun RemoteViews.setVisible(@IdRes viewId: Int) {
    setViewVisibility(viewId, View.VISIBLE)
}

fun RemoteViews.updateView(@IdRes containerId: Int, view: RemoteViews) {
    // Clearing the container first makes repeated calls replace its child instead of adding more
    // children.
    removeAllViews(containerId)
    addView(containerId, view)
}
