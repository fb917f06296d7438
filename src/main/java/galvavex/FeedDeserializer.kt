/*
 * Implementations claim one feed kind through type, which matchesType compares exactly and
 * case-sensitively; deserialize builds that kind's holder.
 */
package galvavex

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import feeds.FeedHolder

interface FeedDeserializer<D, T : FeedHolder<D>> {
    val type: String
    fun deserialize(context: JsonDeserializationContext, json: JsonElement): T
    fun matchesType(type: String) = this.type == type
}
