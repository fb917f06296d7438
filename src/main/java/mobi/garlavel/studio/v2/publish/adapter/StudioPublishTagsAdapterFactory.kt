/*
 * Builds the tags adapter with one declared view type that inflates the tag item layout, wraps it
 * in a NewBaseControllerViewHolder and binds it with the injected binder.
 */
package mobi.garlavel.studio.v2.publish.adapter

import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.adapter.ViewBinderAdapterDeclarativeFactory

class StudioPublishTagsAdapterFactory @Inject constructor(
    private val itemViewBinder: StudioPublishTagItemViewBinder
) {

    fun createAdapter(): StudioPublishTagsAdapter {
        val viewBinderFactory = ViewBinderAdapterDeclarativeFactory {
            define(
                StudioPublishTagsAdapter.VIEW_TYPE_TAG_ITEM,
                view(R.layout.view_studio_evranor_tag_item),
                ::NewBaseControllerViewHolder,
                this@StudioPublishTagsAdapterFactory::itemViewBinder
            )
        }
        return StudioPublishTagsAdapter(viewBinderFactory)
    }
}
