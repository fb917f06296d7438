/*
 * Turns one explore JSON object into a Value by reading its plain fields directly and handing the
 * nested "context" object to the first feed parser that claims the item's "type". When there is no
 * context object, or no parser matches or one returns null, an empty feed from
 * EmptyFeedDeserializer is used.
 */
package mobi.garlavel.explore2.base.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import explore.model.Value
import galvavex.CalendarFeedDeserializer
import galvavex.CategoryFeedDeserializer
import galvavex.ChatFeedDeserializer
import galvavex.CommentFeedDeserializer
import galvavex.ContentFeedDeserializer
import galvavex.EmptyFeedDeserializer
import galvavex.FeedDeserializer
import galvavex.TagFeedDeserializer
import galvavex.UserFeedDeserializer
import java.lang.reflect.Type

class ExploreTwoJsonDeserializer : JsonDeserializer<Value<*, *>> {

    private val defaultParser = EmptyFeedDeserializer()
    /**
     * Order matters: find returns the first parser whose matchesType accepts the type, so entries
     * earlier in this list win over later ones for the same type.
     */
    private val parsers = listOf<FeedDeserializer<*, *>>(
            defaultParser,
            ContentFeedDeserializer(),
            UserFeedDeserializer(),
            ChatFeedDeserializer(),
            TagFeedDeserializer(),
            CommentFeedDeserializer(),
            CalendarFeedDeserializer(),
            CategoryFeedDeserializer(),
    )

    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext): Value<*, *> {
        // Gson's asJsonObject throws if the element is not a JSON object, so a top-level array or
        // primitive fails here.
        val obj = json.asJsonObject
        // A missing or JSON-null field becomes an empty string here, while tabId below stays null
        // instead.
        val id = obj["id"]?.takeUnless { it.isJsonNull }?.asString ?: ""
        val type = obj["type"]?.takeUnless { it.isJsonNull }?.asString ?: ""
        val title = obj["title"]?.takeUnless { it.isJsonNull }?.asString ?: ""
        val shareUrl = obj["share_url"]?.takeUnless { it.isJsonNull }?.asString ?: ""
        val tabId = obj["tab_id"]?.takeUnless { it.isJsonNull }?.asInt
        val feedObj = obj["context"]?.takeUnless { it.isJsonNull }?.asJsonObject
        val feed = if (feedObj != null) {
            val parser = parsers.find { it.matchesType(type) }
            // The safe call covers both cases: no matching parser, or a parser that returns null.
            parser?.deserialize(context, feedObj) ?: defaultParser.createEmptyFeed()
        } else {
            defaultParser.createEmptyFeed()
        }
        return Value(id, type, title, shareUrl, tabId, feed)
    }
}
