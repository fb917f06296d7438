/*
 * Forwards each adapter callback for one model type straight to its view holder: creation goes
 * through the producer, binding passes the model, and attach, detach, recycle, save and restore
 * each call the holder's matching hook.
 */
package mobi.garlavel.explore2.adapterdelegates.base

import android.os.Parcelable
import android.view.ViewGroup

open class BaseDelegateAdapter<M : Any, VH : BaseViewHolder<in M>>(
        private val producer: HolderProducer<VH>
) : DelegateAdapter<M, VH>() {

    override fun bindViewHolder(model: M, viewHolder: VH) {
        viewHolder.bind(model)
    }

    override fun createViewHolder(parent: ViewGroup): VH {
        return producer.produce(parent)
    }

    override fun onViewAttachedToWindow(viewHolder: VH) {
        viewHolder.onAttach()
    }

    override fun onViewDetachedFromWindow(viewHolder: VH) {
        viewHolder.onDetach()
    }

    /**
     * Recycling unbinds the holder before it is reused for another model.
     */
    override fun onViewRecycled(viewHolder: VH) {
        viewHolder.unbind()
    }

    override fun onSaveInstanceState(viewHolder: VH): Parcelable? = viewHolder.onSaveInstanceState()
    override fun onRestoreInstanceState(viewHolder: VH, state: Parcelable?) {
        viewHolder.onRestoreInstanceState(state)
    }
}
