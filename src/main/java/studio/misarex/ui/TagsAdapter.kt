/*
 * Feeds tag lists into a delegate adapter. setTags wraps each tag as an item of view type 1, swaps
 * it in as the current list and dispatches the DiffUtil changes between the old and new lists. The
 * diff callback treats items of different types as different and compares tags by equality.
 */
package studio.misarex.ui

import androidx.recyclerview.widget.DiffUtil
import app.adapter.DelegateAdapter
import app.adapter.ListDiffCallback
import app.ui.list.DataItem
import mobi.garlavel.arch.view.adapter.UnsupportedViewTypeException
import mobi.garlavel.rest.content.Tag

class TagsAdapter(
    factory: DelegateAdapter.HolderFactory
) : DelegateAdapter(factory) {

    companion object

    fun setTags(tags: List<Tag>) {
        val updatedItems = mutableListOf<DataItem<out Any>>().apply {
            val tagItems = tags.map { DataItem(it, 1) }
            addAll(tagItems)
        }
        val currentItems = items
        items = updatedItems
        // Move detection is off (false), so reordered tags show as removals and insertions.
        val diffResult = DiffUtil.calculateDiff(TagsDiffCallback(currentItems, updatedItems), false)
        diffResult.dispatchUpdatesTo(this)
    }

    private class TagsDiffCallback(
        oldItems: List<DataItem<*>>,
        newItems: List<DataItem<*>>
    ) : ListDiffCallback<DataItem<*>>(oldItems, newItems) {
        override fun compareItems(oldItem: DataItem<*>, newItem: DataItem<*>, fast: Boolean): Boolean {
            val type = oldItem.type
            if (type != newItem.type) return false
            val aValue = oldItem.payload
            val bValue = newItem.payload
            return when (type) {
                // Only type 1 is handled here; any other type throws.
                1 -> areTagsEqual(aValue as? Tag, bValue as? Tag)
                else -> throw UnsupportedViewTypeException(oldItem.type)
            }
        }

        private fun areTagsEqual(aTag: Tag?, bTag: Tag?) = aTag == bTag
    }
}
