/*
 * Maps integer view types to delegates: one matching pass over them picks an item's type, and
 * every later holder call looks the delegate up by holder.itemViewType. Unknown types and
 * unmatched items throw IllegalStateException.
 */
package adapterdelegates

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps the delegates by view type. Types are asked in the order they were added, so the first
 * delegate that takes an item wins.
 */
class AdapterDelegatesManager {

    /**
     * LinkedHashMap keeps insertion order, and re-adding a delegate under its own type keeps its
     * old place in that order.
     */
    private val delegates = LinkedHashMap<Int, AdapterDelegate<Any>>()

    fun addDelegate(delegate: AdapterDelegate<*>): AdapterDelegatesManager {
        // Takes the first free key counting up from the current size: with types 0 and 5 taken,
        // the size is 2 and 2 is free, so the new delegate gets 2.
        var viewType = delegates.size
        while (delegates.containsKey(viewType)) {
            viewType++
        }
        return addDelegate(delegate, viewType)
    }

    @Suppress("UNCHECKED_CAST")
    fun addDelegate(delegate: AdapterDelegate<*>, viewType: Int): AdapterDelegatesManager {
        val existing = delegates[viewType]
        // Re-adding the same instance under the same type is allowed; putting a different delegate
        // on a taken type fails with IllegalArgumentException.
        require(existing == null || existing === delegate) {
            "View type $viewType is already taken by $existing"
        }
        delegates[viewType] = delegate as AdapterDelegate<Any>
        return this
    }

    fun removeDelegate(delegate: AdapterDelegate<*>): AdapterDelegatesManager {
        // Removes every type held by that instance, compared by identity; the other delegates keep
        // their numbers.
        delegates.entries.removeAll { it.value === delegate }
        return this
    }

    fun getItemViewType(item: Any, position: Int): Int {
        for ((viewType, delegate) in delegates) {
            if (delegate.isForViewType(item, position)) {
                return viewType
            }
        }
        throw IllegalStateException("No AdapterDelegate added that matches item at position $position: $item")
    }

    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        getDelegateForViewType(viewType).onCreateViewHolder(parent)

    /**
     * The type comes from the holder, set when it was created, not from matching the item again.
     */
    fun onBindViewHolder(item: Any, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        getDelegateForViewType(holder.itemViewType).onBindViewHolder(item, holder, payloads)
    }

    fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        getDelegateForViewType(holder.itemViewType).onViewRecycled(holder)
    }

    fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean =
        getDelegateForViewType(holder.itemViewType).onFailedToRecycleView(holder)

    fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        getDelegateForViewType(holder.itemViewType).onViewAttachedToWindow(holder)
    }

    fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        getDelegateForViewType(holder.itemViewType).onViewDetachedFromWindow(holder)
    }

    fun getDelegateForViewType(viewType: Int): AdapterDelegate<Any> =
        delegates[viewType] ?: throw IllegalStateException("No AdapterDelegate added for view type $viewType")
}
