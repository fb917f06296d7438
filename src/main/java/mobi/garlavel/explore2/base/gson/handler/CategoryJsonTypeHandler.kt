/*
 * Turns a JSON object tagged "category" into a FeedHolder of Category items by handing the whole
 * object to Gson's deserialization context as a CategoryList.
 */
package mobi.garlavel.explore2.base.gson.handler

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonObject
import feeds.FeedHolder
import mobi.garlavel.rest.content.Category
import mobi.garlavel.rest.content.CategoryList

class CategoryJsonTypeHandler : ExploreTwoJsonTypeHandler<Category, FeedHolder<Category>> {

    override val type: String
        get() = "category"

    override fun handle(context: JsonDeserializationContext, json: JsonObject): FeedHolder<Category> {
        return context.deserialize(json, CategoryList::class.java)
    }
}
