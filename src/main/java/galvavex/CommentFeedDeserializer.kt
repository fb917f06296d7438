/*
 * Selected for the "comment" feed type: the JSON goes through the Gson context as a CommentsList.
 */
package galvavex

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import feeds.FeedHolder
import mobi.garlavel.rest.content.Comment
import mobi.garlavel.rest.content.CommentsList

internal class CommentFeedDeserializer : FeedDeserializer<Comment, FeedHolder<Comment>> {
    override val type = "comment"

    override fun deserialize(context: JsonDeserializationContext, json: JsonElement): FeedHolder<Comment> {
        // If the context yields null, this non-null cast throws rather than returning null.
        return context.deserialize<Any>(json, CommentsList::class.java) as FeedHolder<Comment>
    }
}
