/*
 * Gson model for a response listing MapUser entries under the "items" key.
 */
package mobi.garlavel.map.models

import co.`milavia`.bricks.DontObfuscate
import com.google.gson.annotations.SerializedName

@DontObfuscate
class MapUsersResponse(
        @SerializedName("items")
        val items: ArrayList<MapUser>
)
