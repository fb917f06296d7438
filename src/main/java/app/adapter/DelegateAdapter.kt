/*
 * Shows a list of DataItem values in a RecyclerView, where each item's type picks the view, holder
 * and binder that a HolderFactory supplies. Each row is wrapped in a DelegateHolder that tracks
 * two flags: whether its binder is attached and whether data is bound. The flags let the lifecycle
 * callbacks call bind, bindData, unbindData and release repeatedly without the binder seeing a
 * doubled call. Attach and detach follow the view entering and leaving the window, while data is
 * dropped only when the holder is recycled.
 */
package app.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.list.DataItem
import mobi.garlavel.arch.view.binder.ViewBinder
import mobi.garlavel.arch.view.holder.ViewHolder

open class DelegateAdapter(private val factory: HolderFactory) :
    RecyclerView.Adapter<DelegateAdapter.DelegateHolder>() {

    /**
     * Assigning this only swaps the reference; item count and view types are read from whatever
     * list is current at each callback.
     */
    var items: List<DataItem<out Any>> = ArrayList()
        set(value) {
            field = value
        }

    /**
     * bind runs first so the binder is attached before any data reaches it; an item without data
     * leaves the holder attached only.
     */
    override fun onBindViewHolder(holderContainer: DelegateHolder, position: Int) {
        holderContainer.bind()
        val item = items[position]
        if (item.hasData) {
            holderContainer.bindData(item.data)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DelegateHolder {
        val view = factory.createView(viewType, parent)
        // The same viewType goes to all three factory calls, so the view, holder and binder are
        // all chosen by one type.
        return DelegateHolder(view, factory.createViewHolder(viewType, view), factory.getViewBinder(viewType))
    }

    override fun onViewAttachedToWindow(holderContainer: DelegateHolder) {
        super.onViewAttachedToWindow(holderContainer)
        holderContainer.bind()
    }

    /**
     * Detaching releases the binder but keeps bound data, so a reattach through
     * onViewAttachedToWindow only needs bind again.
     */
    override fun onViewDetachedFromWindow(holderContainer: DelegateHolder) {
        holderContainer.release()
        super.onViewDetachedFromWindow(holderContainer)
    }

    /**
     * Data is unbound before the binder is detached, the reverse of the order used when binding.
     */
    override fun onViewRecycled(holderContainer: DelegateHolder) {
        holderContainer.unbindData()
        holderContainer.release()
        super.onViewRecycled(holderContainer)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }

    class DelegateHolder(
        view: View,
        private val viewHolder: ViewHolder,
        private val viewBinder: ViewBinder<in ViewHolder, in Any>
    ) : RecyclerView.ViewHolder(view) {

        /**
         * Guards attach and detach so repeated bind or release calls reach the binder at most once
         * per state change.
         */
        private var isBound = false
        private var hasData = false

        fun bind() {
            if (!isBound) {
                viewBinder.attach(viewHolder)
                isBound = true
            }
        }

        /**
         * Unbinding first means the binder never gets two bindData calls without an unbindData
         * between them.
         */
        fun bindData(data: Any) {
            if (hasData) {
                unbindData()
            }
            viewBinder.bindData(viewHolder, data)
            hasData = true
        }

        fun unbindData() {
            if (hasData) {
                viewBinder.unbindData(viewHolder)
                hasData = false
            }
        }

        fun release() {
            if (isBound) {
                viewBinder.detach(viewHolder)
                isBound = false
            }
        }
    }

    interface HolderFactory {

        fun createViewHolder(viewType: Int, view: View): ViewHolder
        fun getViewBinder(viewType: Int): ViewBinder<in ViewHolder, in Any>
        fun createView(viewType: Int, parent: ViewGroup): View
    }
}
