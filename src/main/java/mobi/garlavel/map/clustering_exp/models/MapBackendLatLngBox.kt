/*
 * Holds a latitude/longitude box parsed by Gson, whose JSON keys lat1/lon1 and lat2/lon2 fill two
 * corner points.
 */
package mobi.garlavel.map.clustering_exp.models

import co.`milavia`.bricks.DontObfuscate
import com.google.gson.annotations.SerializedName

@DontObfuscate
data class MapBackendLatLngBox(
    @SerializedName("lat1") val lat1: Double,
    @SerializedName("lon1") val lng1: Double,
    @SerializedName("lat2") val lat2: Double,
    @SerializedName("lon2") val lng2: Double
)
