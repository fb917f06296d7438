/*
 * Generic presenter that creates a typed view holder on attach, binds it with the arguments, and
 * unbinds and drops it on detach; view throws when read while detached.
 */
package presenter

import android.os.Bundle
import android.view.View

abstract class BaseViewPresenter<V : Any> : BasePresenter() {

    private var holder: V? = null

    protected val view: V
        get() = requireViews()

    protected fun requireViews(): V = checkNotNull(holder) { "views are read while ${javaClass.simpleName} is detached" }

    protected abstract fun createViewHolder(view: View): V

    protected abstract fun V.onBind(args: Bundle)

    protected abstract fun V.onUnbind()

    override fun attach(view: View, args: Bundle) {
        super.attach(view, args)
        val newHolder = createViewHolder(view)
        holder = newHolder
        newHolder.onBind(args)
    }

    override fun detach() {
        // Unlike BaseCaptionView, super.detach runs here before the holder is unbound.
        super.detach()
        holder?.onUnbind()
        holder = null
    }
}
