/*
 * Turns a JSON object tagged "tag" into a FeedHolder of Tag items by handing the whole object to
 * Gson's context as a TagsList.
 */
package mobi.garlavel.explore2.base.gson.handler

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonObject
import feeds.FeedHolder
import mobi.garlavel.rest.content.Tag
import mobi.garlavel.rest.content.TagsList

class TagJsonTypeHandler : ExploreTwoJsonTypeHandler<Tag, FeedHolder<Tag>> {

    override val type: String
        get() = "tag"

    override fun handle(context: JsonDeserializationContext, json: JsonObject): FeedHolder<Tag> {
        return context.deserialize(json, TagsList::class.java)
    }
}
