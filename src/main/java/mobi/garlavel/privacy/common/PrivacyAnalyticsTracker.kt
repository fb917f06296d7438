/*
 * Forwards privacy screen events to the inner events tracker and tags each one with a screen type
 * taken from the screen criterion. Law-based events also pass along the law name they are given.
 */
package mobi.garlavel.privacy.common

import javax.inject.Inject
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.di.scope.ActivityScope

@ActivityScope
class PrivacyAnalyticsTracker @Inject constructor(
    private val innerEventsTracker: InnerEventsTracker,
    screenCriterion: PrivacyScreenCriterion
) {
    /**
     * Read once at construction, so every event from this activity-scoped instance reports the
     * same screen type.
     */
    private val screenType = screenCriterion.screenType()

    fun trackGDPRCustomizeTapped() {
        innerEventsTracker.trackGDPRCustomizeTapped(screenType)
    }

    fun trackGDPRToggleDisabled() {
        innerEventsTracker.trackGDPRToggleDisabled(screenType)
    }

    fun trackGDPRToggleEnabled() {
        innerEventsTracker.trackGDPRToggleEnabled(screenType)
    }

    fun trackGDPRCustomAccepted() {
        innerEventsTracker.trackGDPRCustomAccepted(screenType)
    }

    fun trackGDPRPreferenceReset() {
        innerEventsTracker.trackGDPRPreferenceReset(screenType)
    }

    /**
     * The law string is forwarded as given, with no checks or mapping.
     */
    fun trackLawPrivacyViewed(law: String) {
        innerEventsTracker.trackLawPrivacyViewed(screenType, law)
    }

    fun trackLawPrivacyAccepted(law: String) {
        innerEventsTracker.trackLawPrivacyAccepted(screenType, law)
    }

    fun trackLawPrivacyNotAccepted(law: String) {
        innerEventsTracker.trackLawPrivacyNotAccepted(screenType, law)
    }
}
