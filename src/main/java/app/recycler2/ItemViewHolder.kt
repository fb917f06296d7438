/*
 * Base holder whose typed model arrives through bindItem, with optional hooks for lifecycle and
 * saved state.
 */
package app.recycler2

import android.os.Parcelable
import android.view.View

import app.ui.list.BaseViewHolder
import app.ui.list.IndexedItem

abstract class ItemViewHolder<M>(view: View) : BaseViewHolder<IndexedItem>(view) {


    /**
     * The indexed bind from the base class does nothing; model data comes only through bindItem.
     */
    override fun bind(item: IndexedItem, position: Int) {}

    abstract fun bindItem(item: M)


    /**
     * Called when this view holder is recycled.
     */
    open fun onRecycled() {}

    open fun onAttached() {}

    /**
     * Null by default, meaning the holder keeps no state.
     */
    open fun saveState(): Parcelable? = null

    open fun restoreState(state: Parcelable?) {}
}
