/*
 * Wraps a feed Value whose context is a CalendarList in a CalendarListItem, passing id, type,
 * items, title, share URL and tab id through CalendarData.
 */
package app.feed.items

import app.explore.calendar.CalendarData
import app.explore.calendar.CalendarListItem
import app.recycler2.ListItem
import explore.model.Value
import mobi.garlavel.rest.content.CalendarList

class CalendarFactory : ItemFactory {

    override val type: String = "calendar"

    override val layout: String = "calendar"

    override fun create(value: Value<*, *>, layout: String): ListItem {
        return CalendarListItem(
            CalendarData(value.id, value.type,
                (value.context as CalendarList).items, value.title, value.shareUrl, value.tabId
            )
        )
    }

    override fun supports(type: String, layout: String): Boolean {
        // Type must equal "calendar", but any layout starting with "calendar" matches, not only
        // the exact one.
        return type == this.type && layout.startsWith(this.layout)
    }

    companion object
}
