/*
 * Turns a JSON object tagged "user" into a FeedHolder of User items by handing the whole object to
 * Gson's deserialization context as a UserList.
 */
package mobi.garlavel.explore2.base.gson.handler

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonObject
import feeds.FeedHolder
import mobi.garlavel.rest.content.User
import mobi.garlavel.rest.content.UserList

class UserJsonTypeHandler : ExploreTwoJsonTypeHandler<User, FeedHolder<User>> {

    override val type: String
        get() = "user"

    override fun handle(context: JsonDeserializationContext, json: JsonObject): FeedHolder<User> {
        return context.deserialize(json, UserList::class.java)
    }
}
