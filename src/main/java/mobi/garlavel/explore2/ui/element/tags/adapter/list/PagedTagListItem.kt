/*
 * Exposes the wrapped TagData's items and its mutable paging as a PagedDataProvider, reading both
 * on each access so later paging changes are seen.
 */
package mobi.garlavel.explore2.ui.element.tags.adapter.list

import mobi.garlavel.explore2.ui.element.content.paged.PagedDataProvider
import mobi.garlavel.rest.content.Paging
import mobi.garlavel.rest.content.Tag

class PagedTagListItem(data: TagData, layoutElementCount: Int) : TagListItem(data, layoutElementCount), PagedDataProvider<Tag> {
    override val data: List<Tag>
        get() = tagData.items
    override val paging: Paging?
        get() = tagData.paging
}
