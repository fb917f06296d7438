/*
 * Turns a JSON string into a PlacementApiModel constant by upper-casing it, so the payload's
 * letter case doesn't matter.
 */
package mobi.garlavel.wallet.data.network.mapping

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import mobi.garlavel.wallet.data.network.model.market.PlacementApiModel
import java.lang.reflect.Type
import java.util.Locale

class PlacementApiModelDeserializer : JsonDeserializer<PlacementApiModel> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): PlacementApiModel? {
        return try {
            PlacementApiModel.valueOf(json.asString.uppercase(Locale.US))
        } catch (exception: Exception) {
            // Any failure, such as a non-string element or an unknown name, gives null instead of
            // an exception.
            null
        }
    }
}
