/*
 * Latitude and longitude pair where either value may be absent.
 */
package mobi.garlavel.rest.content.upload

import com.google.gson.annotations.SerializedName


data class Coordinates(
        @SerializedName("lat")
        val lat: Float?,
        @SerializedName("lon")
        val lon: Float?
) {
    /**
     * Returns this only when both are set, else null.
     */
    fun getOrNull(): Coordinates? {
        return takeIf { lat != null && lon != null }
    }
}
