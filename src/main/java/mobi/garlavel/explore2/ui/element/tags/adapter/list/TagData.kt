/*
 * Holds one tag section; paging is declared outside the constructor, so equals, hashCode and copy
 * ignore it.
 */
package mobi.garlavel.explore2.ui.element.tags.adapter.list

import mobi.garlavel.rest.content.Paging
import mobi.garlavel.rest.content.Tag

data class TagData(
    val id: String,
    val type: String,
    val items: List<Tag>,
    val title: String,
    val shareUrl: String,
    val tabId: Int?
) {
    var paging: Paging? = null
}
