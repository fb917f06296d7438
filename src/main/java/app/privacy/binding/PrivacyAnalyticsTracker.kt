/*
 * Sends consent analytics for one screen: accepted, declined and shown events each go to a
 * different AnalyticsEventSender method, with the law name as the value.
 */
package app.privacy.binding

import app.analytics.AnalyticsEventSender

class PrivacyAnalyticsTracker(
    innerEventsTracker: AnalyticsEventSender,
    screenCriterion: SettingsScreenChecker
) {

    private val tracker: AnalyticsEventSender = innerEventsTracker
    /**
     * Read once at construction, so later changes in the checker are not seen.
     */
    private val screenName: String = screenCriterion.screenName

    fun trackAccepted(law: String) {
        tracker.trackDeepLink(screenName, law)
    }

    fun trackDeclined(law: String) {
        tracker.trackAttributionEvent(screenName, law)
    }

    fun trackShown(law: String) {
        tracker.trackNavigationEvent(screenName, law)
    }
}
