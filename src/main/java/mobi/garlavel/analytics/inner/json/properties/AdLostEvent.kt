/*
 * InnerStatEvent subclass that serializes its AdLostProperties under the "properties" key of the
 * event.
 */
package mobi.garlavel.analytics.inner.json.properties

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.InnerStatEvent

data class AdLostEvent(
    @SerializedName("properties")
    val properties: AdLostProperties
) : InnerStatEvent()
