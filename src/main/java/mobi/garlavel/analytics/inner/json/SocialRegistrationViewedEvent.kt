package mobi.garlavel.analytics.inner.json

import mobi.garlavel.analytics.inner.json.properties.SocialRegistrationViewedProperties
import qt.c_2
import mobi.garlavel.analytics.inner.json.models.RegistrationInfo

class SocialRegistrationViewedEvent(
    @c_2("properties")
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
