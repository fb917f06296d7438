/*
 * Dispatches a list of mixed items to delegates picked by each item's exact runtime class, using
 * the delegate's SparseArray key as the view type. ListAdapter diffs submitted lists with
 * DiffUtilItems. State a delegate returns for a holder is stored by adapter position on recycle
 * and restored on the next bind at that position; the host carries it across recreation through
 * onSaveInstanceState and restoreInstanceState.
 */
package mobi.garlavel.explore2.adapterdelegates.composite

import android.os.Bundle
import android.os.Parcelable
import android.util.SparseArray
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import mobi.garlavel.explore2.adapterdelegates.base.BaseViewHolder
import mobi.garlavel.explore2.adapterdelegates.base.ComplexDelegateAdapter
import mobi.garlavel.explore2.adapterdelegates.base.DelegateAdapterItem
import mobi.garlavel.explore2.adapterdelegates.base.DiffUtilItems

class CompositeAdapter(
        private val delegates: SparseArray<ComplexDelegateAdapter<DelegateAdapterItem, BaseViewHolder<DelegateAdapterItem>>>
) : ListAdapter<DelegateAdapterItem, BaseViewHolder<in DelegateAdapterItem>>(DiffUtilItems<DelegateAdapterItem>()) {

    /**
     * Keyed by adapter position as a string, e.g. "3" for position 3.
     */
    private val savedStates = Bundle()

    override fun onBindViewHolder(holder: BaseViewHolder<in DelegateAdapterItem>, position: Int) {
        (delegates[holder.itemViewType])?.bindViewHolder(getItem(position), holder)
                ?: kotlin.run { throw NullPointerException("Can not find adapter for position $position") }
        // Runs after bind so restored state is applied on top of the freshly bound model; the
        // entry stays, so each later bind at this position restores it again.
        savedStates.getParcelable<Parcelable>(holder.absoluteAdapterPosition.toString())?.let {
            delegates[holder.itemViewType].onRestoreInstanceState(holder, it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<DelegateAdapterItem> {
        return delegates[viewType].createViewHolder(parent)
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder<in DelegateAdapterItem>) {
        delegates[holder.itemViewType].onViewAttachedToWindow(holder)
        super.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder<in DelegateAdapterItem>) {
        delegates[holder.itemViewType].onViewDetachedFromWindow(holder)
        super.onViewDetachedFromWindow(holder)
    }

    override fun onViewRecycled(holder: BaseViewHolder<in DelegateAdapterItem>) {
        // Saved before onViewRecycled, while the holder is still bound.
        delegates[holder.itemViewType].onSaveInstanceState(holder)?.let {
            savedStates.putParcelable(holder.absoluteAdapterPosition.toString(), it)
        }
        delegates[holder.itemViewType].onViewRecycled(holder)
        super.onViewRecycled(holder)
    }

    /**
     * Exact class match, so an item whose class is a subclass of a registered modelClass throws.
     */
    override fun getItemViewType(position: Int): Int {
        for (i in 0 until delegates.size()) {
            if (delegates[i].modelClass == getItem(position).javaClass) {
                return delegates.keyAt(i)
            }
        }
        throw NullPointerException("Can not get viewType for position $position")
    }

    fun onSaveInstanceState(state: Bundle) = state.putParcelable(KEY_COMPOSITE_ADAPTER, savedStates)

    fun restoreInstanceState(state: Bundle?) {
        state ?: return

        val restoredSavedStates = state.getParcelable<Parcelable>(KEY_COMPOSITE_ADAPTER) as? Bundle

        // Clearing first drops old entries; a missing or non-Bundle value leaves the store empty.
        savedStates.clear()
        restoredSavedStates?.let { savedStates.putAll(it) }
    }

    private companion object {
        const val KEY_COMPOSITE_ADAPTER = "KEY_COMPOSITE_ADAPTER"
    }

    class Builder {
        private val delegates = SparseArray<ComplexDelegateAdapter<DelegateAdapterItem, BaseViewHolder<DelegateAdapterItem>>>()
        private var nextKey = 0

        /**
         * Keys count from 0 in insertion order; the unchecked cast holds because a delegate only
         * receives items whose class equals its modelClass.
         */
        fun add(delegate: ComplexDelegateAdapter<*, *>): Builder {
            @Suppress("UNCHECKED_CAST")
            delegates.put(nextKey++, delegate as ComplexDelegateAdapter<DelegateAdapterItem, BaseViewHolder<DelegateAdapterItem>>)
            return this
        }

        fun build() = CompositeAdapter(delegates)
    }
}
