/*
 * Exposes a root view, with containerView defaulting to that same view.
 */
package mobi.garlavel.arch.view.holder

import android.view.View

interface ViewHolder {

    val view: View

    val containerView: View?
        get() = view

    fun unbind()
}
