/*
 * Event wrapper that nests its properties under the "properties" JSON key.
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName

data class UnsupportedPrecisionEvent(
    @SerializedName("properties")
    val properties: UnsupportedPrecisionEventProperties
) : InnerStatEvent()
