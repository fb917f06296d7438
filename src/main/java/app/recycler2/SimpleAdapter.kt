/*
 * Implements AdapterDelegate by forwarding each call. Creation goes to the ViewHolderCreator,
 * binding to bindItem, and recycle, attach, detach and state calls go to the holder's own hooks.
 */
package app.recycler2

import android.os.Parcelable
import android.view.ViewGroup

/**
 * VH takes `in M`, so a holder for a supertype of M can serve this adapter.
 */
open class SimpleAdapter<M, VH : ItemViewHolder<in M>>(private val producer: ViewHolderCreator<VH>) : AdapterDelegate<M, VH>() {

    override fun createViewHolder(parent: ViewGroup): VH = producer.createViewHolder(parent)

    override fun bind(model: M, viewHolder: VH) {
        viewHolder.bindItem(model)
    }

    open fun restoreState(viewHolder: VH, state: Parcelable?) {
        viewHolder.restoreState(state)
    }

    open fun saveState(viewHolder: VH): Parcelable? {
        return viewHolder.saveState()
    }

    override fun onViewRecycled(viewHolder: VH) {
        viewHolder.onRecycled()
    }

    override fun onViewAttached(viewHolder: VH) {
        viewHolder.onAttached()
    }

    /**
     * Detach is forwarded to onUnbind from the base holder, not to an ItemViewHolder hook.
     */
    override fun onViewDetached(viewHolder: VH) {
        viewHolder.onUnbind()
    }
}
