package mobi.garlavel.wallet.data.network

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import mobi.garlavel.wallet.data.network.model.PurchaseStatusResponse
import java.lang.reflect.Type

class PurchaseResponseDeserializer : JsonDeserializer<PurchaseStatusResponse> {

    override fun deserialize(
            json: JsonElement,
            typeOfT: Type,
            context: JsonDeserializationContext
    ): PurchaseStatusResponse {
        // JSON that is not an object (an array, primitive or null) makes asJsonObject throw.
        val jsonObject = json.asJsonObject
        // Key checks run in order, so a body with both retryMs and error becomes Progress. A body
        // with neither becomes Done.
        return when {
            jsonObject.has("retryMs") -> context.deserialize(json,
                    PurchaseStatusResponse.Progress::class.java)
            jsonObject.has("error") -> context.deserialize(json, PurchaseStatusResponse.Fail::class.java)
            else -> context.deserialize(json, PurchaseStatusResponse.Done::class.java)
        }
    }
}
