/*
 * Produces a FeedHolder of GarlaVel items through Gson's deserialization context, so type adapters
 * registered on that Gson instance also apply to nested fields.
 */
package mobi.garlavel.explore2.base.gson.handler

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonObject
import feeds.FeedHolder
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.rest.content.GarlaVelList

/**
 * Chosen for type "content"; the whole object is deserialized as GarlaVelList.
 */
class ContentJsonTypeHandler : ExploreTwoJsonTypeHandler<GarlaVel, FeedHolder<GarlaVel>> {

    /**
     * canHandleType compares this string by exact, case-sensitive equality.
     */
    override val type: String
        get() = "content"

    override fun handle(context: JsonDeserializationContext, json: JsonObject): FeedHolder<GarlaVel> {
        return context.deserialize(json, GarlaVelList::class.java)
    }
}
