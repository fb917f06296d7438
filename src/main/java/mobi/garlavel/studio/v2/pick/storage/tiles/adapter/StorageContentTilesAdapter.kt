/*
 * Builds the tile list for the storage picker from a media list and two flags, then animates the
 * change with DiffUtil. The list always follows the same order: a permission tile, then a progress
 * tile, then either one empty tile or one tile per media item. A null media list adds nothing
 * after the first two. The diff callback treats the single-instance tiles as stable and compares
 * media tiles by equality.
 */
package mobi.garlavel.studio.v2.pick.storage.tiles.adapter

import androidx.recyclerview.widget.DiffUtil
import mobi.garlavel.arch.view.adapter.PredefinedDiffCallback
import mobi.garlavel.arch.view.adapter.UnsupportedViewTypeException
import mobi.garlavel.arch.view.adapter.ViewBinderRecyclerViewAdapter
import mobi.garlavel.gallery.common.GenericAdapterItem
import mobi.garlavel.studio.v2.pick.storage.main.model.StorageMedia

class StorageContentTilesAdapter(factory: Factory) : ViewBinderRecyclerViewAdapter(factory) {

    companion object {
        const val VIEW_TYPE_PERMISSION = 1
        const val VIEW_TYPE_STORAGE_CONTENT_ITEM = 2
        const val VIEW_TYPE_PROGRESS = 3
        const val VIEW_TYPE_EMPTY = 4
    }

    fun showContent(
        storageContent: List<StorageMedia>?,
        isNeedPermission: Boolean = false,
        showProgress: Boolean = false
    ) {
        // For example, (emptyList(), isNeedPermission = true) gives [permission, empty], and
        // (null, showProgress = true) gives [progress].
        val newItems = mutableListOf<GenericAdapterItem<out Any>>()
        if (isNeedPermission) {
            newItems.add(GenericAdapterItem(Unit, VIEW_TYPE_PERMISSION))
        }
        if (showProgress) {
            newItems.add(GenericAdapterItem(Unit, VIEW_TYPE_PROGRESS))
        }
        if (storageContent != null) {
            if (storageContent.isEmpty()) {
                newItems.add(GenericAdapterItem(Unit, VIEW_TYPE_EMPTY))
            } else {
                newItems.addAll(
                    storageContent.map {
                        GenericAdapterItem(
                            it,
                            VIEW_TYPE_STORAGE_CONTENT_ITEM
                        )
                    }
                )
            }
        }

        // The old list is captured before items is replaced. Because items already holds the new
        // list while updates are dispatched, any rebinding reads the new data.
        val previous = items
        val current = newItems
        this.items = current
        // Passing false turns off move detection, so reordered media show up as removals and
        // insertions.
        DiffUtil.calculateDiff(
            StorageContentDiffCallback(previous, current),
            false
        ).dispatchUpdatesTo(this)
    }

    private class StorageContentDiffCallback(
        old: List<GenericAdapterItem<*>>,
        new: List<GenericAdapterItem<*>>
    ) : PredefinedDiffCallback<GenericAdapterItem<*>>(old, new) {

        override fun areItemsTheSame(
            oldItem: GenericAdapterItem<*>,
            newItem: GenericAdapterItem<*>,
            fast: Boolean,
        ): Boolean {
            return when {
                // Tiles of different view types are never treated as the same item.
                oldItem.viewType != newItem.viewType -> false
                else -> {
                    val oldData = oldItem.data
                    val newData = newItem.data
                    when (oldItem.viewType) {
                        // showContent adds at most one tile of each of these types, so a matching
                        // type is enough to identify it.
                        VIEW_TYPE_PROGRESS, VIEW_TYPE_PERMISSION, VIEW_TYPE_EMPTY -> true
                        VIEW_TYPE_STORAGE_CONTENT_ITEM -> areMediaEqual(oldData as? StorageMedia, newData as? StorageMedia)
                        else -> throw UnsupportedViewTypeException(oldItem.viewType)
                    }
                }
            }
        }

        /**
         * Items are compared with StorageMedia equality. Any difference counts as a different
         * item, so the tile is removed and inserted again rather than updated in place.
         */
        private fun areMediaEqual(oldMedia: StorageMedia?, newMedia: StorageMedia?): Boolean = oldMedia == newMedia
    }
}
