/*
 * Gson model for a response whose "items" array holds GeoRequest entries.
 */
package mobi.garlavel.map.models

import co.`milavia`.bricks.DontObfuscate
import com.google.gson.annotations.SerializedName

@DontObfuscate
class GeoRequestsResponse(
        @SerializedName("items")
        val items: ArrayList<GeoRequest>
)
