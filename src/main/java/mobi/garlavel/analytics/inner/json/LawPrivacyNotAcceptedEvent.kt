/*
 * Event subclass whose only extra JSON member, "properties", holds a screen name and a law. Like
 * every InnerStatEvent, it still needs setEvent and enrich before it is sent.
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.models.LawPrivacyScreen
import mobi.garlavel.analytics.inner.json.properties.LawPrivacyEventProperties
import mobi.garlavel.analytics.inner.json.properties.LawPrivacyLawProperty

class LawPrivacyNotAcceptedEvent(
    @SerializedName("properties")
    val screen: LawPrivacyEventProperties
) : InnerStatEvent() {
    /**
     * The static factory yields the same object as the constructor would. It only saves callers,
     * Java ones included, from nesting the screen and law models themselves.
     */
    companion object {
        @JvmStatic
        fun of(screenName: String, law: String) =
            LawPrivacyNotAcceptedEvent(
                screen = LawPrivacyEventProperties(
                    LawPrivacyScreen(screenName),
                    LawPrivacyLawProperty(law)
                )
            )
    }
}
