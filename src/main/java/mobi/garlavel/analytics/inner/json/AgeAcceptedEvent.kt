/*
 * Age-accepted stat event carrying SocdemProperties under "properties"; unlike the other events
 * here, it is a plain class.
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.models.Socdem
import mobi.garlavel.analytics.inner.json.properties.SocdemProperties

class AgeAcceptedEvent(
    @SerializedName("properties")
    val properties: SocdemProperties
) : InnerStatEvent() {

    companion object {
        /**
         * The of function wraps the age string in Socdem, then in SocdemProperties.
         */
        @JvmStatic
        fun of(age: String) = AgeAcceptedEvent(SocdemProperties(Socdem(age)))
    }
}
