/*
 * Wraps one Calendar as a list item, keyed by the calendar's id.
 */
package app.explore.calendar

import app.recycler2.ListItem
import mobi.garlavel.rest.content.Calendar

class CalendarItem(val calendar: Calendar) : ListItem {
    override fun getContent(): Any = calendar

    override fun id(): Any {
        return calendar.id
    }
}
