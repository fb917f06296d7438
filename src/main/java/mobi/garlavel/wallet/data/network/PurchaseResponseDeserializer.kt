package mobi.garlavel.wallet.data.network

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import jx0.PurchaseStatus
import java.lang.reflect.Type

class PurchaseResponseDeserializer : JsonDeserializer<PurchaseStatus> {

    override fun deserialize(
            json: JsonElement,
            typeOfT: Type,
            context: JsonDeserializationContext
    ): PurchaseStatus {
        // JSON that is not an object (an array, primitive or null) makes asJsonObject throw.
        val jsonObject = json.asJsonObject
        // Key checks run in order, so a body with both retryMs and error becomes Retry. A body
        // with neither becomes Success.
        return when {
            jsonObject.has("retryMs") -> context.deserialize(json,
                    PurchaseStatus.Retry::class.java)
            jsonObject.has("error") -> context.deserialize(json, PurchaseStatus.Error::class.java)
            else -> context.deserialize(json, PurchaseStatus.Success::class.java)
        }
    }
}
