/*
 * Builds the StorageFoldersAdapter by declaring how its one view type is rendered. That view type
 * uses the folder item layout, NewBaseControllerViewHolder and the injected item binder.
 */
package mobi.garlavel.studio.v2.pick.storage.folders.adapter

import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.adapter.ViewBinderAdapterDeclarativeFactory
import javax.inject.Inject

class StorageFoldersAdapterFactory @Inject constructor(
    private val storageFoldersItemViewBinder: StorageFoldersItemViewBinder
) {
    fun createAdapter() = StorageFoldersAdapter(
        ViewBinderAdapterDeclarativeFactory {
            define(
                viewType = StorageFoldersAdapter.VIEW_TYPE_STORAGE_FOLDER_ITEM,
                view = view(R.layout.view_studio_storage_folder_item),
                viewHolder = ::NewBaseControllerViewHolder,
                viewBinder = this@StorageFoldersAdapterFactory::storageFoldersItemViewBinder
            )
        }
    )
}
