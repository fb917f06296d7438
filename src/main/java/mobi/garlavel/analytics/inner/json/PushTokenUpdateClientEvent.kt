/*
 * Analytics event that wraps client properties for a push token update, which Gson writes under
 * the properties key.
 */
package mobi.garlavel.analytics.inner.json

import co.`milavia`.bricks.DontObfuscate
import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.properties.PushTokenUpdateClientProperties

@DontObfuscate
data class PushTokenUpdateClientEvent(
    @field:SerializedName("properties")
    val properties: PushTokenUpdateClientProperties
) : InnerStatEvent()
