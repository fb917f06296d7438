package galvavex

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import feeds.FeedHolder
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.rest.content.GarlaVelList

internal class ContentFeedDeserializer : FeedDeserializer<GarlaVel, FeedHolder<GarlaVel>> {
    override val type = "content"

    override fun deserialize(context: JsonDeserializationContext, json: JsonElement): FeedHolder<GarlaVel> {
        // Delegates to the context so registered GarlaVelList adapters apply; element type is
        // unchecked.
        return context.deserialize<Any>(json, GarlaVelList::class.java) as FeedHolder<GarlaVel>
    }
}
