/*
 * Builds the storage tiles adapter from a declarative table of four view types. Each type pairs a
 * layout with NewBaseControllerViewHolder and one of the injected binders: permission prompt,
 * media item, progress and empty state.
 */
package mobi.garlavel.studio.v2.pick.storage.tiles.adapter

import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.adapter.ViewBinderAdapterDeclarativeFactory

class StorageContentAdapterFactory @Inject constructor(
    private val storageContentPermissionViewBinder: StorageContentPermissionViewBinder,
    private val storageContentItemViewBinder: StorageContentItemViewBinder,
    private val storageContentProgressViewBinder: StorageContentProgressViewBinder,
    private val storageContentEmptyViewBinder: StorageContentEmptyViewBinder
) {

    /**
     * Each call builds a new adapter with a new delegate table. The binders themselves are the
     * shared injected instances.
     */
    fun createAdapter() =
        StorageContentTilesAdapter(createViewBinderAdapterDelegateFactory())

    private fun createViewBinderAdapterDelegateFactory() =
        ViewBinderAdapterDeclarativeFactory {
            // The numbers 1 to 4 are the distinct keys for the four view types. The binders are
            // passed as property references, not as values.
            define(
                1,
                view(R.layout.view_studio_storage_content_permission),
                ::NewBaseControllerViewHolder,
                ::storageContentPermissionViewBinder
            )

            define(
                2,
                view(R.layout.view_studio_storage_content_item),
                ::NewBaseControllerViewHolder,
                ::storageContentItemViewBinder
            )

            define(
                3,
                view(R.layout.view_studio_storage_content_progress),
                ::NewBaseControllerViewHolder,
                ::storageContentProgressViewBinder
            )

            define(
                4,
                view(R.layout.view_studio_storage_content_empty),
                ::NewBaseControllerViewHolder,
                ::storageContentEmptyViewBinder
            )
        }
}
