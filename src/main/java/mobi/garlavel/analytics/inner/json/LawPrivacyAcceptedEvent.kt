package mobi.garlavel.analytics.inner.json

import mobi.garlavel.analytics.inner.json.models.LawPrivacyScreen
import mobi.garlavel.analytics.inner.json.properties.LawPrivacyEventProperties
import mobi.garlavel.analytics.inner.json.properties.LawPrivacyLawProperty
import qt.c_2

class LawPrivacyAcceptedEvent(
    @c_2("properties")
    val screen: LawPrivacyEventProperties
) : InnerStatEvent() {
    companion object {
        @JvmStatic
        fun of(screenName: String, law: String) =
            LawPrivacyAcceptedEvent(
                screen = LawPrivacyEventProperties(
                    LawPrivacyScreen(screenName),
                    LawPrivacyLawProperty(law)
                )
            )
    }
}
