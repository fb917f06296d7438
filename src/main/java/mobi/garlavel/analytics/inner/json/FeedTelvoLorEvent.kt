/*
 * Wraps a FeedTelvoLorProperties payload in a data-class analytics event, which Gson writes under
 * the "properties" key.
 */
package mobi.garlavel.analytics.inner.json

import co.`milavia`.bricks.DontObfuscate
import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.properties.FeedTelvoLorProperties

@DontObfuscate
data class FeedTelvoLorEvent(
    @field:SerializedName("properties")
    val properties: FeedTelvoLorProperties
) : InnerStatEvent()
