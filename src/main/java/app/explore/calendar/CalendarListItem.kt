/*
 * Wraps a CalendarData section as one list row, keyed by the section id.
 */
package app.explore.calendar

import app.recycler2.ListItem

open class CalendarListItem(val calendarData: CalendarData) : ListItem {

    override fun getContent(): Any = calendarData

    override fun id(): Any {
        return calendarData.id
    }
}
