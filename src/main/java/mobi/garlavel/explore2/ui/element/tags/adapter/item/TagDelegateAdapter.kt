/*
 * Adapts TagItem entries into rows of the search_list_item layout, building each TagHolder with
 * the click callback given here so every row reports its Tag to that callback.
 */
package mobi.garlavel.explore2.ui.element.tags.adapter.item

import mobi.garlavel.R
import mobi.garlavel.explore2.adapterdelegates.base.ComplexDelegateAdapter
import mobi.garlavel.explore2.adapterdelegates.base.holderProducer
import mobi.garlavel.explore2.ui.element.tags.adapter.list.TagItem
import mobi.garlavel.rest.content.Tag

class TagDelegateAdapter(private val onTagClickListener: (Tag) -> Unit) : ComplexDelegateAdapter<TagItem, TagHolder>(
    TagItem::class.java,
    holderProducer(R.layout.search_list_item) {
        TagHolder(it, onTagClickListener)
    }
)
