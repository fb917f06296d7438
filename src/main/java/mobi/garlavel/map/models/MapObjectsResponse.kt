/*
 * Gson wrapper for a response whose items array holds map objects.
 */
package mobi.garlavel.map.models

import co.`milavia`.bricks.DontObfuscate
import com.google.gson.annotations.SerializedName

@DontObfuscate
class MapObjectsResponse(
        @SerializedName("items") val items: ArrayList<MapContentObject>
)
