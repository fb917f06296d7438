/*
 * Turns a JSON object tagged "comment" into a FeedHolder of Comment items by handing the whole
 * object to Gson's deserialization context as a CommentsList.
 */
package mobi.garlavel.explore2.base.gson.handler

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonObject
import feeds.FeedHolder
import mobi.garlavel.rest.content.Comment
import mobi.garlavel.rest.content.CommentsList

class CommentJsonTypeHandler : ExploreTwoJsonTypeHandler<Comment, FeedHolder<Comment>> {

    override val type: String
        get() = "comment"

    override fun handle(context: JsonDeserializationContext, json: JsonObject): FeedHolder<Comment> {
        return context.deserialize(json, CommentsList::class.java)
    }
}
