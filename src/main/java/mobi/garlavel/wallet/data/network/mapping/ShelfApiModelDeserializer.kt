/*
 * Picks the concrete ShelfApiModel subtype from the object's "type" field, then hands the whole
 * object back to Gson's context to read as that subtype. Unknown or missing types give null
 * instead of an exception.
 */
package mobi.garlavel.wallet.data.network.mapping

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import mobi.garlavel.wallet.data.network.model.market.ShelfApiModel
import mobi.garlavel.wallet.data.network.model.market.ShelfTypeApiModel
import java.lang.reflect.Type
import java.util.Locale

class ShelfApiModelDeserializer : JsonDeserializer<ShelfApiModel<*>> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): ShelfApiModel<*>? {
        return when (
            try {
                // For example, "reward_task" becomes REWARD_TASK and is read as Tasks. A missing
                // field, non-object JSON or an unknown name makes this try return null, which
                // falls to the else branch.
                ShelfTypeApiModel.valueOf(json.asJsonObject["type"].asString.uppercase(Locale.US))
            } catch (exception: Exception) {
                null
            }
        ) {
            // Passing the concrete class lets Gson fill in the subtype's own fields.
            ShelfTypeApiModel.GIVEAWAY -> context.deserialize(json, ShelfApiModel.Giveaways::class.java)
            ShelfTypeApiModel.REWARD_TASK -> context.deserialize(json, ShelfApiModel.Tasks::class.java)
            ShelfTypeApiModel.BANNER_GIVEAWAY -> context.deserialize(json, ShelfApiModel.Banners::class.java)
            ShelfTypeApiModel.REWARDED_VIDEO -> context.deserialize(json, ShelfApiModel.Rewarded::class.java)
            ShelfTypeApiModel.PREMIUM -> context.deserialize(json, ShelfApiModel.Premium::class.java)
            else -> null
        }
    }
}
