package mobi.garlavel.rest.inapps

import json.SerializedName

/**
 * Wraps the JSON "colors" array; each entry maps to a GarviVo.
 */
data class NickColorsResponse(@SerializedName("colors") var colors: List<GarviVo>)
