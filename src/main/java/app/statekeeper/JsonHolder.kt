/*
 * Holds one shared Json instance whose only setting beyond the defaults permits structured map
 * keys; ZipSerializer uses it for encoding and decoding.
 */
package app.statekeeper

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

object JsonHolder {

    val json: Json = Json(
        builderAction = {
            buildJson(this)
        }
    )

    private fun buildJson(it: JsonBuilder) {
        it.allowStructuredMapKeys = true
    }
}
