/*
 * Base for holders wrapping one View: context, strings, colors and child views are all resolved
 * through that view, and release2 does nothing unless overridden.
 */
package ui.view

import android.content.Context
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import app.common.callback.Releasable
import xd.lazyNone

open class ViewHolderBase(open val view: View) : Releasable {
    val context: Context
        get() = view.context

    override fun release2() {
        // Do nothing
    }

    protected fun getString(@StringRes stringRes: Int) = context.getString(stringRes)

    protected fun getColor(@ColorRes color: Int) = context.getColor(color)

    /**
     * The lookup is wrapped in lazyNone; T may be nullable, and findViewById returns null when the
     * id is absent.
     */
    protected fun <T : View?> lazyView(@IdRes viewId: Int) = lazyNone { view.findViewById<T>(viewId) }

    protected fun lazyString(@StringRes stringRes: Int) = lazyNone { getString(stringRes) }
}
