/*
 * Analytics event that wraps client properties for push token creation, which Gson writes under
 * the properties key.
 */
package mobi.garlavel.analytics.inner.json

import co.`milavia`.bricks.DontObfuscate
import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.properties.PushTokenCreateClientProperties

@DontObfuscate
data class PushTokenCreateClientEvent(
    @field:SerializedName("properties")
    val properties: PushTokenCreateClientProperties
) : InnerStatEvent()
