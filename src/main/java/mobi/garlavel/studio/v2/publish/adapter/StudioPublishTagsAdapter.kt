/*
 * Shows a list of tags: each Tag is wrapped in an adapter item with the single tag view type, the
 * new list replaces the old one, and DiffUtil compares the two to send change notifications. Item
 * identity is decided by the nested callback, which compares view types first and then the tags
 * themselves.
 */
package mobi.garlavel.studio.v2.publish.adapter

import androidx.recyclerview.widget.DiffUtil
import mobi.garlavel.arch.view.adapter.PredefinedDiffCallback
import mobi.garlavel.arch.view.adapter.UnsupportedViewTypeException
import mobi.garlavel.arch.view.adapter.ViewBinderRecyclerViewAdapter
import mobi.garlavel.gallery.common.GenericAdapterItem
import mobi.garlavel.rest.content.Tag

class StudioPublishTagsAdapter(factory: Factory) : ViewBinderRecyclerViewAdapter(factory) {

    companion object {

        const val VIEW_TYPE_TAG_ITEM = 1
    }

    fun showTags(tags: List<Tag>) {
        val newItems = mutableListOf<GenericAdapterItem<out Any>>()
        newItems.addAll(
            tags.map {
                GenericAdapterItem(it, VIEW_TYPE_TAG_ITEM)
            }
        )
        val oldItems = items
        // The new list is assigned before dispatching, so the adapter already serves the new items
        // when the notifications arrive.
        items = newItems
        // With move detection off, a tag that changed position is reported as a removal plus an
        // insertion.
        DiffUtil.calculateDiff(TagDiffCallback(oldItems, newItems), false).dispatchUpdatesTo(this)
    }

    private class TagDiffCallback(
        oldItems: List<GenericAdapterItem<*>>,
        newItems: List<GenericAdapterItem<*>>
    ) : PredefinedDiffCallback<GenericAdapterItem<*>>(oldItems, newItems) {

        /**
         * Items with different view types are never the same; for the tag type the wrapped data
         * decides, and any other type throws.
         */
        override fun areItemsTheSame(oldItem: GenericAdapterItem<*>, newItem: GenericAdapterItem<*>, fast: Boolean): Boolean {
            if (oldItem.viewType != newItem.viewType) return false

            val oldData = oldItem.data
            val newData = newItem.data
            return when (oldItem.viewType) {
                VIEW_TYPE_TAG_ITEM -> areTagsEqual(oldData as? Tag, newData as? Tag)
                else -> throw UnsupportedViewTypeException(oldItem.viewType)
            }
        }

        /**
         * Uses Tag equality; when a data value is not a Tag the safe cast yields null, so two such
         * items compare equal.
         */
        private fun areTagsEqual(oldTag: Tag?, newTag: Tag?): Boolean {
            return oldTag == newTag
        }
    }
}
