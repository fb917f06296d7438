/*
 * Adapts two fixed lists to DiffUtil.Callback and sends both of DiffUtil's comparison questions to
 * one compareItems method that subclasses implement.
 */
package app.adapter

import androidx.recyclerview.widget.DiffUtil

internal abstract class ListDiffCallback<T>(
    private val oldList: List<T>,
    private val newList: List<T>
) : DiffUtil.Callback() {

    /**
     * Positions index straight into the lists, so they stay valid only within the sizes reported
     * below.
     */
    final override fun areItemsTheSame(oldPosition: Int, newPosition: Int): Boolean {
        return compareItems(oldList[oldPosition], newList[newPosition], true)
    }

    final override fun areContentsTheSame(oldPosition: Int, newPosition: Int): Boolean {
        return compareItems(oldList[oldPosition], newList[newPosition], false)
    }

    final override fun getNewListSize(): Int {
        return newList.size
    }

    final override fun getOldListSize(): Int {
        return oldList.size
    }

    // fast is true for the item identity check and false for the contents check
    abstract fun compareItems(oldItem: T, newItem: T, fast: Boolean): Boolean
}
