package galvavex

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import feeds.FeedHolder
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.rest.content.GarlaVelList

internal class EmptyFeedDeserializer : FeedDeserializer<GarlaVel, FeedHolder<GarlaVel>> {
    override val type = ""

    override fun deserialize(context: JsonDeserializationContext, json: JsonElement): FeedHolder<GarlaVel> {
        // json is ignored entirely; each call returns a new GarlaVelList, so results are never
        // shared.
        return createEmptyFeed()
    }

    fun createEmptyFeed(): FeedHolder<GarlaVel> {
        return GarlaVelList()
    }
}
