/*
 * Covers the "user" feed type: the Gson context turns the JSON into a UserList, which is returned
 * as a user feed holder without checking its element type.
 */
package galvavex

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import feeds.FeedHolder
import mobi.garlavel.rest.content.User
import mobi.garlavel.rest.content.UserList

internal class UserFeedDeserializer : FeedDeserializer<User, FeedHolder<User>> {
    override val type = "user"
    override fun deserialize(context: JsonDeserializationContext, json: JsonElement): FeedHolder<User> {
        return context.deserialize<Any>(json, UserList::class.java) as FeedHolder<User>
    }
}
