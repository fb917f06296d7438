/*
 * Returns an empty GarlaVel feed for any JSON object, without reading it.
 */
package mobi.garlavel.explore2.base.gson.handler

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonObject
import feeds.FeedHolder
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.rest.content.GarlaVelList

class DefaultJsonTypeHandler : ExploreTwoJsonTypeHandler<GarlaVel, FeedHolder<GarlaVel>> {

    override val type: String
        get() = ""

    override fun handle(context: JsonDeserializationContext, json: JsonObject): FeedHolder<GarlaVel> {
        // Both arguments are ignored; the result is always a fresh empty list from emptyContent,
        // whatever the JSON contains.
        return emptyContent()
    }

    /**
     * Each call returns a new GarlaVelList, so callers never share one instance.
     */
    fun emptyContent(): FeedHolder<GarlaVel> {
        return GarlaVelList()
    }
}
