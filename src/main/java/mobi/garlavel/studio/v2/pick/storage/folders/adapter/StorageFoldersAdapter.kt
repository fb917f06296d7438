/*
 * Maps storage folders to adapter rows and animates list changes. showFolders wraps each
 * StorageFolder in a GenericAdapterItem that has the single folder view type. It swaps the
 * adapter's items, then dispatches a DiffUtil result computed between the old and new lists.
 */
package mobi.garlavel.studio.v2.pick.storage.folders.adapter

import androidx.recyclerview.widget.DiffUtil
import mobi.garlavel.arch.view.adapter.PredefinedDiffCallback
import mobi.garlavel.arch.view.adapter.ViewBinderRecyclerViewAdapter
import mobi.garlavel.gallery.common.GenericAdapterItem
import mobi.garlavel.studio.v2.pick.storage.folders.model.StorageFolder

class StorageFoldersAdapter(factory: ViewBinderRecyclerViewAdapter.Factory) : ViewBinderRecyclerViewAdapter(factory) {

    fun showFolders(storageFolders: List<StorageFolder>) {
        val newUIItems = storageFolders
            .map {
                GenericAdapterItem(
                    data = it,
                    type = VIEW_TYPE_STORAGE_FOLDER_ITEM
                )
            }

        // The old list must be captured before the assignment so the diff can compare against it.
        // The adapter needs the new items in place before dispatchUpdatesTo reports changes.
        val oldUIItems = items
        items = newUIItems

        // Passing false turns off move detection, so a reordered folder shows up as a removal plus
        // an insertion.
        val result = DiffUtil.calculateDiff(
            FoldersDiffCallback(
                oldUIItems,
                newUIItems
            ),
            false
        )
        result.dispatchUpdatesTo(this)
    }

    private class FoldersDiffCallback(
        oldList: List<GenericAdapterItem<*>>,
        newList: List<GenericAdapterItem<*>>
    ) : PredefinedDiffCallback<GenericAdapterItem<*>>(oldList, newList) {
        /**
         * Rows with different view types never match. Otherwise the rows match when their folders
         * are equal. If neither data value is a StorageFolder, both casts give null and the rows
         * count as the same.
         */
        override fun areItemsTheSame(
            oldItem: GenericAdapterItem<*>,
            newItem: GenericAdapterItem<*>,
            fastCheck: Boolean
        ) = if (oldItem.viewType != newItem.viewType) false else oldItem.data as? StorageFolder == newItem.data as? StorageFolder
    }

    companion object {
        /**
         * This view type is the key the factory uses to pick the folder item layout and binder.
         */
        const val VIEW_TYPE_STORAGE_FOLDER_ITEM = 1
    }

}
