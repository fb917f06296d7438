package mobi.garlavel.rest.inapps

import com.google.gson.annotations.SerializedName

/**
 * Wraps the JSON "colors" array; each entry maps to a GarviVo.
 */
data class NickColorsResponse(@SerializedName("colors") var colors: List<GarviVo>)
