/*
 * Contract for turning one typed JSON object into a FeedHolder; canHandleType picks a handler by
 * exact equality with its type.
 */
package mobi.garlavel.explore2.base.gson.handler

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonObject
import feeds.FeedHolder

interface ExploreTwoJsonTypeHandler<D, out T : FeedHolder<D>> {

    fun canHandleType(type: String): Boolean {
        return this.type == type
    }

    val type: String

    fun handle(context: JsonDeserializationContext, json: JsonObject): T
}
