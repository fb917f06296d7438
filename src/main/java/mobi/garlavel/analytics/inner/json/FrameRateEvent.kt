/*
 * Wraps FrameRateProperties in a data-class analytics event, which Gson writes under the
 * "properties" key.
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.properties.FrameRateProperties

data class FrameRateEvent(
    @field:SerializedName("properties")
    val properties: FrameRateProperties
) : InnerStatEvent()
