/*
 * Maps the "category" feed type to a CategoryList, which the Gson context builds from the JSON and
 * which is then returned as a category feed holder.
 */
package galvavex

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import feeds.FeedHolder
import mobi.garlavel.rest.content.Category
import mobi.garlavel.rest.content.CategoryList

internal class CategoryFeedDeserializer : FeedDeserializer<Category, FeedHolder<Category>> {
    override val type = "category"
    override fun deserialize(context: JsonDeserializationContext, json: JsonElement): FeedHolder<Category> {
        return context.deserialize<Any>(json, CategoryList::class.java) as FeedHolder<Category>
    }
}
