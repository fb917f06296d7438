/*
 * Every item access reads the differ's current list, so rows follow whatever the differ has
 * committed.
 */
package adapterdelegates

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil

/**
 * Delegation adapter whose list changes are diffed off the main thread by an AsyncListDiffer.
 */
abstract class DifferDelegationAdapter<T : Any>(
    delegates: Set<AdapterDelegate<*>>,
    diffCallback: DiffUtil.ItemCallback<T>
) : AbsDelegationAdapter<T>(delegates) {

    private val differ = AsyncListDiffer(this, diffCallback)

    var items: List<T>
        get() = differ.currentList
        /**
         * Renamed on the JVM to avoid the same clash with setItems(List).
         */
        @JvmName("replaceItems") set(value) {
            differ.submitList(value)
        }

    fun setItems(items: List<T>) {
        differ.submitList(items)
    }

    fun setItems(items: List<T>, commitCallback: Runnable?) {
        // commitCallback runs once this list has been committed.
        differ.submitList(items, commitCallback)
    }

    fun submitItems(items: List<T>) {
        differ.submitList(items)
    }

    override fun getItem(position: Int): T = differ.currentList[position]

    override fun getItemCount(): Int = differ.currentList.size
}
