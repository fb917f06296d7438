/*
 * Gson response that pairs the map items sent under "items" with the box sent under "box".
 */
package mobi.garlavel.map.clustering_exp.models

import co.`milavia`.bricks.DontObfuscate
import com.google.gson.annotations.SerializedName

@DontObfuscate
class MapSimpleObjectsResponse(
    @SerializedName("items") val items: ArrayList<MapSimpleObject>,
    @SerializedName("box") val box: MapBackendLatLngBox
)
