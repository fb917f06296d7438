/*
 * Handles the "calendar" feed type by passing the JSON to the Gson context as a CalendarList, so
 * adapters registered for that class apply.
 */
package galvavex

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import feeds.FeedHolder
import mobi.garlavel.rest.content.Calendar
import mobi.garlavel.rest.content.CalendarList

internal class CalendarFeedDeserializer : FeedDeserializer<Calendar, FeedHolder<Calendar>> {
    override val type = "calendar"
    override fun deserialize(context: JsonDeserializationContext, json: JsonElement): FeedHolder<Calendar> {
        return context.deserialize<Any>(json, CalendarList::class.java) as FeedHolder<Calendar>
    }
}
