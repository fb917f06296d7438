/*
 * Analytics event for player activity, serializing its PlayerProperties under the "properties"
 * JSON key.
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.properties.PlayerProperties

data class PlayerEvent(@field:SerializedName("properties") val properties: PlayerProperties):
    InnerStatEvent()
