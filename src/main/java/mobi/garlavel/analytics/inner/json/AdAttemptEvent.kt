/*
 * Ad-attempt stat event; Gson writes its AdAttemptProperties under the "properties" key.
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.properties.AdAttemptProperties

data class AdAttemptEvent(
    @SerializedName("properties")
    val properties: AdAttemptProperties
) : InnerStatEvent()
