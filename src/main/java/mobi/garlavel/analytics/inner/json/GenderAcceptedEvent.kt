/*
 * Carries a gender-accepted analytics event whose Socdem payload Gson writes under the
 * "properties" key.
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.models.Socdem
import mobi.garlavel.analytics.inner.json.properties.SocdemProperties

class GenderAcceptedEvent(
    @field:SerializedName("properties")
    val properties: SocdemProperties
) : InnerStatEvent() {
    companion object {
        /**
         * The factory passes only gender, by name, into Socdem, and Java can call it as a static
         * method.
         */
        @JvmStatic
        fun of(gender: String) = GenderAcceptedEvent(SocdemProperties(Socdem(gender = gender)))
    }
}
