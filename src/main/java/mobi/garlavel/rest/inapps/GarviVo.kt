/*
 * Maps a JSON object's hex_code string into the color property.
 */
package mobi.garlavel.rest.inapps

import com.google.gson.annotations.SerializedName

data class GarviVo(@SerializedName("hex_code") val color: String)
