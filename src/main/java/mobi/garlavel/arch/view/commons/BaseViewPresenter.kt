/*
 * Presenter base that owns a view holder between attach and detach. attach is final and runs
 * super, createViewHolder, then the subclass's attachInternal; detach clears disposables, then
 * calls detachInternal and unbind on the holder and drops it. viewHolder and requireHolder throw
 * before attach or after detach.
 */
package mobi.garlavel.arch.view.commons

import android.os.Bundle
import android.view.View
import io.reactivex.disposables.Disposable
import mobi.garlavel.arch.view.holder.ViewHolder

abstract class BaseViewPresenter<V : ViewHolder> : BasePresenter() {

    private var holder: V? = null
    private var detached: Boolean = false

    final override fun attach(view: View, args: Bundle) {
        super.attach(view, args)
        holder = createViewHolder(view)
        holder!!.attachInternal(args)
        detached = false
    }

    protected abstract fun V.attachInternal(args: Bundle)

    protected fun requireHolder() = requireNotNull(holder)

    protected val viewHolder: V
        get() = requireHolder()

    /**
     * Avoids a JVM signature clash with the non-extension disposeOnDetach below.
     */
    @JvmName("disposeOnDetachExtension")
    protected fun Disposable.disposeOnDetach(): Disposable = addDisposable()

    /**
     * Same effect as disposeOnDetach: released when the presenter detaches.
     */
    protected fun Disposable.autoDispose(): Disposable = addDisposable()

    protected fun disposeOnDetach(disposable: Disposable): Disposable = disposable.addDisposable()

    protected fun hasHolder() = holder != null

    protected abstract fun createViewHolder(view: View): V

    final override fun detach() {
        detached = true
        // Subscriptions are cleared before the holder is torn down, so they stop before
        // detachInternal and unbind run.
        super.detach()
        holder?.let {
            it.detachInternal()
            it.unbind()
        }
        holder = null
    }

    protected abstract fun V.detachInternal()
}
