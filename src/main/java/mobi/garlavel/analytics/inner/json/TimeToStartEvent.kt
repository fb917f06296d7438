/*
 * Serializes a StartProperty as {"properties": {"start": ...}} through a nested properties class,
 * and both fields are var, so they can be replaced after construction.
 */
package mobi.garlavel.analytics.inner.json

import co.`milavia`.bricks.DontObfuscate
import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.time.StartProperty

@DontObfuscate
data class TimeToStartEvent(@SerializedName("properties") var properties: TimeToStartProperties) :
    InnerStatEvent() {

    data class TimeToStartProperties(
        @SerializedName("start")
        var timeToStart: StartProperty
    )
}
