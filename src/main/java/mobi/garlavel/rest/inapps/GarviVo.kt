package mobi.garlavel.rest.inapps

import json.SerializedName

/**
 * The colour comes from the JSON field hex_code and is kept as a plain string.
 */
data class GarviVo(@SerializedName("hex_code") val color: String)
