/*
 * Registers TagItem rows with the recycler adapter. For each TagItem, a view is made from the
 * search_list_item layout and wrapped in a TagViewHolder, which reports taps through the given
 * callback.
 */
package search.tags

import android.view.View
import app.recycler2.ClassBoundAdapter
import app.recycler2.newViewHolderCreator
import com.americasbestpics.R
import mobi.garlavel.rest.content.Tag
import tag.TagItem

class TagAdapterDelegate(
    private val onTagClickListener: (Tag) -> Unit
) : ClassBoundAdapter<TagItem, TagViewHolder>(
    TagItem::class.java,
    newViewHolderCreator(R.layout.search_list_item) {
        createViewHolder(onTagClickListener, it)
    }
) {
    companion object {
        private fun createViewHolder(
            onTagClickListener: (Tag) -> Unit,
            view: View
        ) = TagViewHolder(
            view,
            onTagClickListener
        )
    }
}
