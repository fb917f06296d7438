/*
 * Holds one calendar section for the explore list: id, title, entries and private extras.
 */
package app.explore.calendar

import mobi.garlavel.rest.content.Calendar

data class CalendarData(
    val id: String,
    private val type: String,
    val items: List<Calendar>,
    val title: String,
    private val shareUrl: String,
    private val tabId: Int?
)
