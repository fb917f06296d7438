/*
 * InnerStatEvent subclass carrying AdMissedProperties, which Gson writes as the nested
 * "properties" object of the event.
 */
package mobi.garlavel.analytics.inner.json.properties

import co.`milavia`.bricks.DontObfuscate
import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.InnerStatEvent

@DontObfuscate
data class AdMissedEvent(
    @SerializedName("properties")
    val properties: AdMissedProperties
) : InnerStatEvent()
