/*
 * Gson model of an inner stat event whose properties are serialized under the properties key.
 */
package valueevent

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.InnerStatEvent

data class ValueEvent(
    @field:SerializedName("properties")
    val properties: ValueEventProperties
) : InnerStatEvent()
