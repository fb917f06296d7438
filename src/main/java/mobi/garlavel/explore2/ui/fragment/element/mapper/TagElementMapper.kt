/*
 * Turns a tag value into either a fixed-size or a paged tag list adapter item, chosen by the
 * layout name. isResponsibleFor accepts any layout that starts with the base layout name.
 * mapToItem then picks an item count from the exact name and builds the matching item type.
 */
package mobi.garlavel.explore2.ui.fragment.element.mapper

import androidx.annotation.VisibleForTesting
import mobi.garlavel.explore2.adapterdelegates.base.DelegateAdapterItem
import explore.model.Value
import mobi.garlavel.explore2.ui.element.tags.adapter.list.PagedTagListItem
import mobi.garlavel.explore2.ui.element.tags.adapter.list.TagData
import mobi.garlavel.explore2.ui.element.tags.adapter.list.TagListItem
import mobi.garlavel.rest.content.TagsList
import mobi.garlavel.explore2.ui.fragment.element.mapper.ElementMapper.Companion.DEFAULT_COUNT
import mobi.garlavel.explore2.ui.fragment.element.mapper.ElementMapper.Companion.ENDLESS_COUNT
import mobi.garlavel.explore2.ui.fragment.element.mapper.ElementMapper.Companion.SHORT_COUNT

class TagElementMapper : ElementMapper {

    @VisibleForTesting
    companion object {
        const val CONTENT_TYPE = "tag"
        const val LAYOUT = "tags_list_vertical"
        const val LAYOUT_SHORT = "tags_list_vertical_short"
        const val LAYOUT_PAGED = "tags_list_vertical"
    }

    override val valueType: String = CONTENT_TYPE
    override val contentLayout: String = LAYOUT

    /**
     * Prefix match, so "tags_list_vertical", "tags_list_vertical_short" and any other suffixed
     * name all route here.
     */
    override fun isResponsibleFor(type: String, layout: String) = type == valueType &&
        layout.startsWith(LAYOUT)

    override fun mapToItem(value: Value<*, *>, layout: String): DelegateAdapterItem {
        // LAYOUT_PAGED has the same text as LAYOUT, so "tags_list_vertical" yields ENDLESS_COUNT.
        // "tags_list_vertical_short" yields 3, and any other suffix, such as
        // "tags_list_vertical_x", yields 6.
        val count = when (layout) {
            LAYOUT_SHORT -> SHORT_COUNT
            LAYOUT_PAGED -> ENDLESS_COUNT
            else -> DEFAULT_COUNT
        }
        val data = TagData(
            id = value.id,
            type = value.type,
            items = (value.context as TagsList).items,
            title = value.title,
            shareUrl = value.shareUrl,
            tabId = value.tabId
        ).apply {
            // Paging is read from the same TagsList context and set after construction.
            paging = (value.context as TagsList).paging
        }

        // The -1 sentinel selects the paged item, which still receives the count.
        return if (count != ENDLESS_COUNT) TagListItem(data, count) else PagedTagListItem(data, count)
    }
}
