/*
 * Covers the "tag" feed type, deserializing the JSON through the Gson context as a TagsList and
 * returning it as a tag feed holder.
 */
package galvavex

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import feeds.FeedHolder
import mobi.garlavel.rest.content.Tag
import mobi.garlavel.rest.content.TagsList

internal class TagFeedDeserializer : FeedDeserializer<Tag, FeedHolder<Tag>> {
    override val type = "tag"
    override fun deserialize(context: JsonDeserializationContext, json: JsonElement): FeedHolder<Tag> {
        return context.deserialize<Any>(json, TagsList::class.java) as FeedHolder<Tag>
    }
}
