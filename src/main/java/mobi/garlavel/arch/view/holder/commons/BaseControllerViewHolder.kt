/*
 * Wraps a root view, either given or inflated from a layout into the parent without attaching it,
 * and binds this holder's ButterKnife fields to it during construction. The bound flag records
 * whether that binding has already been released by unbind.
 */
package mobi.garlavel.arch.view.holder.commons

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import butterknife.ButterKnife
import butterknife.Unbinder
import mobi.garlavel.arch.view.holder.ViewHolder

@Deprecated(
    "Use NewBaseControllerViewHolder instead",
    ReplaceWith("NewBaseControllerViewHolder", "mobi.garlavel.arch.view.NewBaseControllerViewHolder")
)
open class BaseControllerViewHolder(private val rootView: View) : ViewHolder {

    private val unbinder: Unbinder = ButterKnife.bind(this, rootView)

    constructor(parent: ViewGroup, @LayoutRes viewId: Int): this(
        LayoutInflater.from(parent.context).inflate(viewId, parent, false)
    )

    private var bound: Boolean = true

    val context: Context
        get() = view.context

    override val view: View
        get() = rootView

    override val containerView: View?
        get() = rootView

    val isBound: Boolean
        get() = bound

    override fun unbind() {
        // Guarded so repeated calls release the binding only once; later calls leave bound false.
        if (bound) {
            unbinder.unbind()
        }
        bound = false
    }
}
