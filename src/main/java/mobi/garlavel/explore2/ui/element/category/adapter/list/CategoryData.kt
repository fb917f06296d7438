/*
 * Holds a section's categories and metadata; paging is declared in the body, so equals, hashCode
 * and copy ignore it.
 */
package mobi.garlavel.explore2.ui.element.category.adapter.list

import mobi.garlavel.rest.content.Category
import mobi.garlavel.rest.content.Paging

data class CategoryData(
    val id: String,
    val type: String,
    val items: List<Category>,
    val title: String,
    val shareUrl: String,
    val tabId: Int?
) {
    var paging: Paging? = null
}
