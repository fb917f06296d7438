/*
 * Turns a JSON object tagged "chat" into a FeedHolder of Chat items by handing the whole object to
 * Gson's deserialization context as an OpenChatsList.
 */
package mobi.garlavel.explore2.base.gson.handler

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonObject
import feeds.FeedHolder
import mobi.garlavel.messenger2.models.Chat
import mobi.garlavel.messenger2.search.OpenChatsList

class ChatJsonTypeHandler : ExploreTwoJsonTypeHandler<Chat, FeedHolder<Chat>> {

    override val type: String
        get() = "chat"

    override fun handle(context: JsonDeserializationContext, json: JsonObject): FeedHolder<Chat> {
        return context.deserialize(json, OpenChatsList::class.java)
    }
}
