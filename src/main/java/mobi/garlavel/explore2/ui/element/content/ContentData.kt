/*
 * Holds one content block's identity, items, title, share link and optional tab id.
 */
package mobi.garlavel.explore2.ui.element.content

import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.rest.content.Paging

data class ContentData(
    val id: String,
    val type: String,
    val items: List<GarlaVel>,
    val title: String,
    val shareUrl: String,
    val tabId: Int?
) {
    /**
     * Declared outside the constructor, so data-class equals, hashCode and copy ignore it.
     */
    var paging: Paging? = null
}
