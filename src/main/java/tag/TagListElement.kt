/*
 * Paged-content view of a TagData that reads the tags and the mutable paging from the wrapped data
 * on every access, so later paging changes show through.
 */
package tag

import app.explore.element.PagedContent
import mobi.garlavel.rest.content.Paging
import mobi.garlavel.rest.content.Tag

internal class TagListElement(data: TagData, layoutElementCount: Int) : TagDataElement(
        data,
        layoutElementCount
), PagedContent<Tag> {

    override val data: List<Tag> get() = data3.items

    override val paging: Paging? get() = data3.paging
}
