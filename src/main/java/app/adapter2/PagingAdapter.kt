/*
 * Dispatches each paged item to a delegate adapter chosen by the exact class of the value G
 * returns for its position. View lifecycle calls go to the delegate under the holder's view type.
 * The builder registers delegates under view types 0, 1, 2 in insertion order, and the first one
 * whose modelClass equals the value's class is used. submitPagingData hands the lifecycle and data
 * to J unchanged, and no per-row state is kept.
 */
package app.adapter2

import android.util.SparseArray
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import app.recycler2.ClassBoundAdapter
import app.recycler2.ItemDiffCallback
import app.recycler2.ItemViewHolder
import app.recycler2.ListItem
import app.recycler2.SimpleAdapter
import n7.k0_2
import n7.l0_2

class PagingAdapter(
    private val delegates: SparseArray<ClassBoundAdapter<ListItem, ItemViewHolder<ListItem>>>,
) : l0_2<ListItem, ItemViewHolder<in ListItem>>(ItemDiffCallback()) {

    override fun onBindViewHolder(holder: ItemViewHolder<in ListItem>, position: Int) {
        // The type is recomputed from the position rather than read from holder.itemViewType. A
        // null from G fails the !! with a NullPointerException.
        delegates[getItemViewType(position)].let { adapter ->
            (adapter as? SimpleAdapter<ListItem, ItemViewHolder<ListItem>>)?.bind(G(position)!!, holder) ?: throw NullPointerException("Can not find adapter for position $position")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder<ListItem> {
        return delegates[viewType].createViewHolder(parent)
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
        delegates[holder.itemViewType].onViewRecycled(holder)
        super.onViewRecycled(holder)
    }

    fun submitPagingData(lifecycle: Lifecycle, pagingData: k0_2<ListItem>) {
        J(lifecycle, pagingData)
    }

    override fun getItemViewType(position: Int): Int {
        // iterate over backed adapters and return first matching model
        val clazz = G(position)!!::class.java
        for (i in 0 until delegates.size()) {
            if (delegates[i].modelClass == clazz) {
                return delegates.keyAt(i)
            }
        }

        throw NullPointerException("Can not get viewType for position $position")
    }

    class PagingAdapterBuilder {

        private val delegates =
            SparseArray<ClassBoundAdapter<ListItem, ItemViewHolder<ListItem>>>()
        private var nextViewType = 0

        fun addDelegate(delegate: ClassBoundAdapter<*, *>): PagingAdapterBuilder =
            apply {
                delegates.put(
                    nextViewType++,
                    delegate as ClassBoundAdapter<ListItem, ItemViewHolder<ListItem>>
                )
            }

        fun build(): PagingAdapter {
            return PagingAdapter(delegates = delegates)
        }
    }
}
