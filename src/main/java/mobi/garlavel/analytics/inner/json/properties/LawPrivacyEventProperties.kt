package mobi.garlavel.analytics.inner.json.properties

import mobi.garlavel.analytics.inner.json.models.LawPrivacyScreen
import qt.c_2

/**
 * Both screen and law are required; neither accepts null.
 */
data class LawPrivacyEventProperties(
    @c_2("screen")
    val screen: LawPrivacyScreen,
    @c_2("law")
    val law: LawPrivacyLawProperty
)
