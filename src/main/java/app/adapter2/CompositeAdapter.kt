/*
 * Dispatches each item to a delegate adapter chosen by view type and keeps per-row delegate state
 * across recycling. getItemViewType maps an item's exact class to the key of the first matching
 * delegate, and the lifecycle callbacks forward to the delegate stored under that key. Recycled
 * rows' state sits in one Bundle keyed by adapter position and goes back to the delegate on the
 * next bind there. saveState and restoreState move that Bundle to and from an outer Bundle.
 */
package app.adapter2

import android.os.Bundle
import android.os.Parcelable
import android.util.SparseArray
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.recycler2.ClassBoundAdapter
import app.recycler2.ItemDiffCallback
import app.recycler2.ItemViewHolder
import app.recycler2.ListItem
import app.recycler2.SimpleAdapter

class CompositeAdapter(
    private val delegates: SparseArray<ClassBoundAdapter<ListItem, ItemViewHolder<ListItem>>>,
) : ListAdapter<ListItem, ItemViewHolder<in ListItem>>(ItemDiffCallback()) {

    /**
     * Keys are absoluteAdapterPosition as decimal strings, for example "3" for the fourth row.
     */
    private val savedStates = Bundle()

    override fun onBindViewHolder(holder: ItemViewHolder<in ListItem>, position: Int) {
        // If the delegate for this type is missing or is not a SimpleAdapter, the as? cast yields
        // null and binding throws.
        delegates[holder.itemViewType].let { adapter ->
            (adapter as? SimpleAdapter<ListItem, ItemViewHolder<ListItem>>)?.bind(getItem(position), holder) ?: throw NullPointerException("Can not find adapter for position $position")
        }

        savedStates.getParcelable<Parcelable>(holder.absoluteAdapterPosition.toString())?.let {
            delegates[holder.itemViewType].restoreState(holder, it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder<ListItem> {
        return delegates[viewType].createViewHolder(parent)
    }

    fun saveState(state: Bundle) {
        state.putParcelable(KEY_COMPOSITE_ADAPTER, savedStates)
    }

    override fun onViewAttachedToWindow(holder: ItemViewHolder<in ListItem>) {
        delegates[holder.itemViewType].onViewAttached(holder)
        super.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: ItemViewHolder<in ListItem>) {
        delegates[holder.itemViewType].onViewDetached(holder)
        super.onViewDetachedFromWindow(holder)
    }

    override fun onViewRecycled(holder: ItemViewHolder<in ListItem>) {
        // State is read before the delegate's own recycle hook runs.
        delegates[holder.itemViewType].saveState(holder)?.let {
            savedStates.putParcelable(holder.absoluteAdapterPosition.toString(), it)
        }
        delegates[holder.itemViewType].onViewRecycled(holder)
        super.onViewRecycled(holder)
    }

    /**
     * Null keeps the current map. Otherwise the map is cleared first, so a Bundle lacking the key
     * leaves it empty.
     */
    fun restoreState(state: Bundle?) {
        if (state == null) return

        val composite = state.getParcelable<Parcelable>(KEY_COMPOSITE_ADAPTER) as? Bundle
        savedStates.clear()
        composite?.let { savedStates.putAll(it) }
    }

    override fun getItemViewType(position: Int): Int {
        // iterate over backed adapters and return first matching model
        for (i in 0 until delegates.size()) {
            // delegates[i] looks up key i, while keyAt(i) reads index i. They agree because the
            // builder assigns keys 0, 1, 2 in order.
            if (delegates[i].modelClass == getItem(position)::class.java) {
                return delegates.keyAt(i)
            }
        }

        throw NullPointerException("Can not get viewType for position $position")
    }

    class CompositeAdapterBuilder {

        private val delegates = SparseArray<ClassBoundAdapter<ListItem, ItemViewHolder<ListItem>>>()
        private var nextViewType = 0

        fun addDelegate(delegate: ClassBoundAdapter<*, *>): CompositeAdapterBuilder =
            apply {
                delegates.put(
                    nextViewType++,
                    delegate as ClassBoundAdapter<ListItem, ItemViewHolder<ListItem>>
                )
            }

        fun build(): CompositeAdapter {
            return CompositeAdapter(delegates)
        }
    }

    private companion object {

        private const val KEY_COMPOSITE_ADAPTER = "KEY_COMPOSITE_ADAPTER"
    }
}
