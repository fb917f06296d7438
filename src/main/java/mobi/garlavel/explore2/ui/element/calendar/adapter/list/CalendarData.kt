/*
 * Carries one calendar section for the explore list: its calendar items, header title and share
 * link.
 */
package mobi.garlavel.explore2.ui.element.calendar.adapter.list

import mobi.garlavel.rest.content.Calendar
import mobi.garlavel.rest.content.Paging

data class CalendarData(
    val id: String,
    val type: String,
    val items: List<Calendar>,
    val title: String,
    val shareUrl: String,
    val tabId: Int?
) {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it.
     */
    var paging: Paging? = null
}
