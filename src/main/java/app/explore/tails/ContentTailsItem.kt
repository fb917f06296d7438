/*
 * Exposes a ContentDataItem's paging info and item list through PagedContent, reading both from
 * contentData on every access.
 */
package app.explore.tails

import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.rest.content.Paging
import app.explore.element.PagedContent

class ContentTailsItem(data: ContentData, layoutElementCount: Int) : ContentDataItem(data, layoutElementCount), PagedContent<GarlaVel> {

    override val paging: Paging?
        get() = contentData.paging

    override val data: List<GarlaVel>
        get() = contentData.items
}
