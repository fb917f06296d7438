/*
 * Builds an InnerStatEvent whose "properties" JSON object is a SocialRegistrationViewedProperties
 * holding a RegistrationInfo made from a type string.
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.properties.SocialRegistrationViewedProperties
import mobi.garlavel.analytics.inner.json.models.RegistrationInfo

class SocialRegistrationViewedEvent(
    @SerializedName("properties")
    val properties: SocialRegistrationViewedProperties
) : InnerStatEvent() {
    companion object {
        @JvmStatic
        fun of(type: String): SocialRegistrationViewedEvent {
            return SocialRegistrationViewedEvent(
                SocialRegistrationViewedProperties(
                    RegistrationInfo(type)
                )
            )
        }
    }
}
