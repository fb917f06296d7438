/*
 * Turns a JSON object tagged "calendar" into a FeedHolder of Calendar items by handing the whole
 * object to Gson's deserialization context as a CalendarList.
 */
package mobi.garlavel.explore2.base.gson.handler

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonObject
import feeds.FeedHolder
import mobi.garlavel.rest.content.Calendar
import mobi.garlavel.rest.content.CalendarList

class CalendarJsonTypeHandler : ExploreTwoJsonTypeHandler<Calendar, FeedHolder<Calendar>> {

    override val type: String
        get() = "calendar"

    override fun handle(context: JsonDeserializationContext, json: JsonObject): FeedHolder<Calendar> {
        return context.deserialize(json, CalendarList::class.java)
    }
}
