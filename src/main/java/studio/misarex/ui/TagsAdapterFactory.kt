/*
 * Builds a TagsAdapter whose single delegate, view type 1, inflates the tag item layout into a
 * NewBaseControllerViewHolder and binds it with the injected TagItemViewBinder. Type 1 matches the
 * type TagsAdapter gives each tag.
 */
package studio.misarex.ui

import app.adapter.DelegateFactory
import com.americasbestpics.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder

class TagsAdapterFactory(
    private val itemViewBinder: TagItemViewBinder
) {

    fun createAdapter(): TagsAdapter {
        val declarationFactory = DelegateFactory {
            addDelegate(
                viewType = 1,
                view = createInflater(R.layout.view_studio_evranor_tag_item),
                viewHolder = ::NewBaseControllerViewHolder,
                viewBinder = this@TagsAdapterFactory::itemViewBinder
            )
        }
        return TagsAdapter(
            factory = declarationFactory,
        )
    }
}
