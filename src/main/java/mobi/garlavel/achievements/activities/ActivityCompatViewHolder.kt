/*
 * Adapts a ViewBinder to the recycler holder API. The binder is attached once before its first
 * bind and detached after unbinding, and a flag keeps these calls paired across recycling.
 */
package mobi.garlavel.achievements.activities

import mobi.garlavel.arch.view.binder.ViewBinder
import mobi.garlavel.arch.view.holder.ViewHolder
import mobi.garlavel.gallery.common.AdapterItem
import mobi.garlavel.gallery.common.RecyclerViewBaseHolder

class ActivityCompatViewHolder<T>(
    private val viewHolder: ViewHolder,
    private val viewBinder: ViewBinder<in ViewHolder, T>
) : RecyclerViewBaseHolder<AdapterItem>(viewHolder.view) {

    private var bound = false

    override fun unbind() {
        if (bound) {
            viewBinder.unbindData(viewHolder)
            viewBinder.detach(viewHolder)
            bound = false
        }
    }

    override fun bind(adapterItem: AdapterItem?, position: Int) {
        if (!bound) {
            viewBinder.attach(viewHolder)
            bound = true
        }
        // The item's data is cast to T without a check, and a null item passes null data on to the
        // binder.
        viewBinder.bindData(viewHolder, adapterItem?.data as T)
    }
}
