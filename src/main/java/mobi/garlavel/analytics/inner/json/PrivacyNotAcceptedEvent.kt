/*
 * Builds a privacy-not-accepted event. The static of factory wraps the screen name in
 * PrivacyScreen, then in PrivacyScreenProperties.
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.models.PrivacyScreen
import mobi.garlavel.analytics.inner.json.properties.PrivacyScreenProperties

/**
 * The Kotlin property is named screen, but Gson writes it under the properties key.
 */
class PrivacyNotAcceptedEvent(@SerializedName("properties")val screen: PrivacyScreenProperties) : InnerStatEvent() {
    companion object {
        @JvmStatic
        fun of(screenName: String) = PrivacyNotAcceptedEvent(PrivacyScreenProperties(PrivacyScreen(screenName)))
    }
}
