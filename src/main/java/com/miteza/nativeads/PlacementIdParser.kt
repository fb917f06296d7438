/*
 * Returns the string placement_id from a prebid adm JSON. Gives null for null input, malformed
 * JSON, a missing key or a non-string value.
 */
package com.miteza.nativeads

import org.json.JSONObject

internal object PlacementIdParser {
    fun getPlacementIdFromPrebidAdm(adm: String?): String? {
        if (adm == null) {
            return null
        }

        return try {
            // parse placement id from prebid `adm` string.
            JSONObject(adm).get("placement_id") as String
        } catch (e: Exception) {
            null
        }
    }
}
