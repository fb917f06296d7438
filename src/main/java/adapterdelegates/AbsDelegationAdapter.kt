/*
 * RecyclerView adapter core shared by the list adapter and the differ adapter: getItem is its only
 * link to item storage, and view types come from delegate order in the manager.
 */
package adapterdelegates

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Hands every RecyclerView call to the delegate of the item's view type; subclasses say where the
 * items are kept.
 */
abstract class AbsDelegationAdapter<T : Any>(
    delegates: Set<AdapterDelegate<*>> = emptySet()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Delegates passed to the constructor get automatic view types 0, 1, 2 and so on, in the set's
     * iteration order.
     */
    protected val delegatesManager = AdapterDelegatesManager().apply {
        delegates.forEach { addDelegate(it) }
    }

    abstract fun getItem(position: Int): T

    /**
     * Throws IllegalStateException when no delegate takes the item.
     */
    override fun getItemViewType(position: Int): Int =
        delegatesManager.getItemViewType(getItem(position), position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        delegatesManager.onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A full bind passes an empty mutable list, so delegates see no payloads.
        delegatesManager.onBindViewHolder(getItem(position), holder, mutableListOf())
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        delegatesManager.onBindViewHolder(getItem(position), holder, payloads)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // Recycle, attach and detach callbacks are routed by holder.itemViewType, with no item
        // lookup.
        delegatesManager.onViewRecycled(holder)
    }

    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean =
        delegatesManager.onFailedToRecycleView(holder)

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        delegatesManager.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        delegatesManager.onViewDetachedFromWindow(holder)
    }
}
