/*
 * Wraps an existing or freshly inflated root view as a ViewHolder whose view and containerView
 * both return that same root.
 */
package mobi.garlavel.arch.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import mobi.garlavel.arch.view.holder.ViewHolder

open class NewBaseControllerViewHolder(
    private val rootView: View
) : ViewHolder {

    /**
     * Inflates with attachToRoot false, so the parent only supplies layout params and the view is
     * not added to it.
     */
    constructor(
        parent: ViewGroup,
        @LayoutRes
        viewId: Int
    ) : this(
        rootView = LayoutInflater.from(parent.context).inflate(viewId, parent, false)
    )

    override fun unbind() {
    }

    override val view: View
        get() = rootView

    override val containerView: View?
        get() = rootView

    val context: Context
        get() = view.context
}
