/*
 * Exposes a ContentTailsItem's items and paging info through PagedDataProvider, so paged-data
 * consumers read the same content the tiles show.
 */
package mobi.garlavel.explore2.ui.element.content

import mobi.garlavel.explore2.ui.element.content.paged.PagedDataProvider
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.rest.content.Paging

class PagedContentTailsItem(data: ContentData, layoutElementCount: Int) : ContentTailsItem(data, layoutElementCount),
    PagedDataProvider<GarlaVel> {

    override val data: List<GarlaVel>
        get() = contentData.items
    override val paging: Paging?
        get() = contentData.paging
}
