package mobi.garlavel.wallet.data.network.mapping

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import mobi.garlavel.wallet.shared.market.Shelf
import wallet.ShelfType
import java.lang.reflect.Type
import java.util.Locale

class ShelfApiModelDeserializer : JsonDeserializer<Shelf<*>> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Shelf<*>? {
        return when (
            try {
                // A non-object element, a missing or non-string "type", or an unknown name all
                // fall through to null here.
                ShelfType.valueOf(json.asJsonObject["type"].asString.uppercase(Locale.US))
            } catch (exception: Exception) {
                null
            }
        ) {
            // Each known type is read as its concrete subclass of Shelf.
            ShelfType.GIVEAWAY -> context.deserialize(json, Shelf.Giveaway::class.java)
            ShelfType.REWARD_TASK -> context.deserialize(json, Shelf.RewardTask::class.java)
            ShelfType.BANNER_GIVEAWAY -> context.deserialize(json, Shelf.BannerGiveaway::class.java)
            ShelfType.REWARDED_VIDEO -> context.deserialize(json, Shelf.RewardedVideo::class.java)
            ShelfType.PREMIUM -> context.deserialize(json, Shelf.Premium::class.java)
            else -> null
        }
    }
}
