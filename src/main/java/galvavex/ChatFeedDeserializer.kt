/*
 * Deserializes "chat" feeds as an OpenChatsList through the Gson context; the cast checks only the
 * FeedHolder class, not its Chat element type.
 */
package galvavex

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import feeds.FeedHolder
import mobi.garlavel.messenger2.models.Chat
import mobi.garlavel.messenger2.search.OpenChatsList

internal class ChatFeedDeserializer : FeedDeserializer<Chat, FeedHolder<Chat>> {
    override val type = "chat"
    override fun deserialize(context: JsonDeserializationContext, json: JsonElement): FeedHolder<Chat> {
        return context.deserialize<Any>(json, OpenChatsList::class.java) as FeedHolder<Chat>
    }
}
