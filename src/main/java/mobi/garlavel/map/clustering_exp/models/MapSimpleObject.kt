/*
 * Gson-mapped map item with type, id, position and optional thumbnail, where JSON "lon" fills lng
 * and "my" fills the nullable createdByMe.
 */
package mobi.garlavel.map.clustering_exp.models

import co.`milavia`.bricks.DontObfuscate
import com.google.gson.annotations.SerializedName

@DontObfuscate
data class MapSimpleObject(
    @SerializedName("type") val type: String,
    @SerializedName("id") var id: String,
    @SerializedName("lat") val lat: Double,
    @SerializedName("lon") val lng: Double,
    @SerializedName("my") val createdByMe: Boolean?,
    @SerializedName("thumb_url") var thumbUrl: String?
)
