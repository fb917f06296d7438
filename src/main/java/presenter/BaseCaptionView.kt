/*
 * viewHolder can be read only between attach and detach and throws IllegalStateException
 * otherwise. Subclasses hook binding through the onBind and onUnbind extensions and can change the
 * holder type by overriding createViewHolder.
 */
package presenter

import android.os.Bundle
import android.view.View
import mobi.garlavel.arch.view.commons.BasePresenter
import ui.view.ViewHolderBase

/**
 * Presenter over a plain ViewHolderBase: the holder is made on attach, bound with the attach
 * arguments and released on detach.
 */
abstract class BaseCaptionView : BasePresenter() {

    private var holder: ViewHolderBase? = null

    protected val viewHolder: ViewHolderBase
        get() = checkNotNull(holder) { "viewHolder is read while ${javaClass.simpleName} is detached" }

    fun isAttached(): Boolean = holder != null

    fun release() = detach()

    protected open fun createViewHolder(view: View): ViewHolderBase = ViewHolderBase(view)

    override fun attach(view: View, args: Bundle) {
        super.attach(view, args)
        val newHolder = createViewHolder(view)
        holder = newHolder
        newHolder.onBind(args)
    }

    /**
     * Unbinds and releases the holder before super.detach, so onUnbind still sees a live holder; a
     * second detach finds no holder and goes straight to the super call.
     */
    override fun detach() {
        holder?.let {
            it.onUnbind()
            it.release2()
        }
        holder = null
        super.detach()
    }

    protected open fun ViewHolderBase.onBind(args: Bundle) {
    }

    protected open fun ViewHolderBase.onUnbind() {
    }
}
