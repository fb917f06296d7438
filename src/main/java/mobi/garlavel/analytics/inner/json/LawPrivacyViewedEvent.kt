package mobi.garlavel.analytics.inner.json

import mobi.garlavel.analytics.inner.json.models.LawPrivacyScreen
import mobi.garlavel.analytics.inner.json.properties.LawPrivacyEventProperties
import mobi.garlavel.analytics.inner.json.properties.LawPrivacyLawProperty
import qt.c_2

class LawPrivacyViewedEvent(
    @c_2("properties")
    val screen: LawPrivacyEventProperties
) : InnerStatEvent() {
    companion object {
        @JvmStatic
        fun of(screenName: String, law: String) =
            LawPrivacyViewedEvent(
                screen = LawPrivacyEventProperties(
                    LawPrivacyScreen(screenName),
                    LawPrivacyLawProperty(law)
                )
            )
    }
}
