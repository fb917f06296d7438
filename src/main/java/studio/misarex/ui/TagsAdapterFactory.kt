package studio.misarex.ui

import app.adapter.DelegateFactory
import com.americasbestpics.R
import ui.view.ViewHolderBase

class TagsAdapterFactory(
    private val itemViewBinder: TagItemViewBinder
) {

    fun createAdapter(): TagsAdapter {
        // Registers view type 1, which TagsAdapter gives every tag item, and one shared binder
        // instance serves all holders.
        val declarationFactory = DelegateFactory {
            item(
                viewType = 1,
                layout = layout(R.layout.view_studio_evranor_tag_item),
                holder = ::ViewHolderBase,
                binder = this@TagsAdapterFactory::itemViewBinder
            )
        }
        return TagsAdapter(
            factory = declarationFactory,
        )
    }
}
