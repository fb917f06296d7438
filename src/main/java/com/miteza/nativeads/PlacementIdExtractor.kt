/*
 * Parses adm as a JSON object and returns its "placement_id" string, or null when adm is null,
 * unparsable, lacks the key or holds a non-string.
 */
package com.miteza.nativeads

import org.json.JSONObject

internal object PlacementIdExtractor {

    fun extractPlacementId(adm: String?): String? {

        if (adm == null) {
            return null
        }

        return try {
            val adJSONObject = JSONObject(adm)
            adJSONObject.get("placement_id") as String
        } catch (ex: Exception) {
            null
        }
    }
}
