/*
 * Applies the same delegate dispatch as the list-based composite adapter but is fed from
 * PagingData: the view type is the key of the delegate whose modelClass equals the item's runtime
 * class, and creation, binding and lifecycle callbacks go to that delegate. Unlike the list
 * version it keeps no per-holder saved state. Items are read with non-null assertions, so every
 * position the adapter asks about must already hold a loaded item.
 */
package mobi.garlavel.explore2.adapterdelegates.composite

import android.util.SparseArray
import android.view.ViewGroup

import androidx.lifecycle.Lifecycle
import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter

import mobi.garlavel.explore2.adapterdelegates.base.BaseViewHolder
import mobi.garlavel.explore2.adapterdelegates.base.ComplexDelegateAdapter
import mobi.garlavel.explore2.adapterdelegates.base.DelegateAdapterItem
import mobi.garlavel.explore2.adapterdelegates.base.DiffUtilItems

class PagedCompositeAdapter(
        private val delegates: SparseArray<ComplexDelegateAdapter<DelegateAdapterItem, BaseViewHolder<DelegateAdapterItem>>>
) : PagingDataAdapter<DelegateAdapterItem, BaseViewHolder<in DelegateAdapterItem>>(DiffUtilItems<DelegateAdapterItem>()) {

    /**
     * Binding recomputes the view type from the position instead of reading holder.itemViewType;
     * both resolve to the same delegate while the item at that position keeps its class.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<in DelegateAdapterItem>, position: Int) {
        (delegates[getItemViewType(position)])?.bindViewHolder(getItem(position)!!, holder)
                ?: kotlin.run { throw NullPointerException("Can not find adapter for position $position") }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<DelegateAdapterItem> {
        return delegates[viewType].createViewHolder(parent)
    }

    /**
     * The view type is read from the holder's itemViewType rather than recomputed from its
     * current position.
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolder<in DelegateAdapterItem>) {
        delegates[holder.itemViewType].onViewAttachedToWindow(holder)
        super.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder<in DelegateAdapterItem>) {
        delegates[holder.itemViewType].onViewDetachedFromWindow(holder)
        super.onViewDetachedFromWindow(holder)
    }

    override fun onViewRecycled(holder: BaseViewHolder<in DelegateAdapterItem>) {
        delegates[holder.itemViewType].onViewRecycled(holder)
        super.onViewRecycled(holder)
    }

    /**
     * Reading getItem here also counts as an access for paging load hints, and it runs again from
     * onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        val modelClass = getItem(position)!!.javaClass
        for (i in 0 until delegates.size()) {
            if (delegates[i].modelClass == modelClass) {
                return delegates.keyAt(i)
            }
        }
        throw NullPointerException("Can not get viewType for position $position")
    }

    /**
     * Uses the lifecycle variant of submitData, which collects the data within the lifecycle's
     * scope.
     */
    fun submitNewData(lifecycle: Lifecycle, pagingData: PagingData<DelegateAdapterItem>) {
        submitData(lifecycle, pagingData)
    }

    class Builder {
        private val delegates = SparseArray<ComplexDelegateAdapter<DelegateAdapterItem, BaseViewHolder<DelegateAdapterItem>>>()
        private var nextKey = 0

        /**
         * Keys start at 0 and increase in the order delegates are added; each key becomes the view
         * type.
         */
        fun add(delegate: ComplexDelegateAdapter<*, *>): Builder {
            @Suppress("UNCHECKED_CAST")
            delegates.put(nextKey++, delegate as ComplexDelegateAdapter<DelegateAdapterItem, BaseViewHolder<DelegateAdapterItem>>)
            return this
        }

        fun build() = PagedCompositeAdapter(delegates)
    }
}
