package mobi.garlavel.arch.view.adapter

import androidx.recyclerview.widget.DiffUtil

/**
 * Base wrapper for DiffUtil.
 *
 * @param oldList old content items
 * @param newList new content items
 */
abstract class PredefinedDiffCallback<T>(
    private val oldList: List<T>,
    private val newList: List<T>
) : DiffUtil.Callback() {
    /**
     * Sizes and both DiffUtil checks are final, so subclasses only implement the three-argument
     * check below.
     */
    final override fun getOldListSize(): Int = oldList.size
    final override fun getNewListSize(): Int = newList.size

    /**
     * Identity check: fast is true.
     */
    final override fun areItemsTheSame(oldPosition: Int, newPosition: Int): Boolean {
        return areItemsTheSame(oldList[oldPosition], newList[newPosition], true)
    }

    /**
     * DiffUtil calls this only for pairs whose identity check returned true, so fast false
     * compares content alone.
     */
    final override fun areContentsTheSame(oldPosition: Int, newPosition: Int): Boolean {
        return areItemsTheSame(oldList[oldPosition], newList[newPosition], false)
    }

    /**
     * If [fast] is true, should return whether both items represent the same object,
     * regardless of whether its content changed.
     * If [fast] is false, should return whether both items have identical content.
     */
    abstract fun areItemsTheSame(oldItem: T, newItem: T, fast: Boolean): Boolean
}
