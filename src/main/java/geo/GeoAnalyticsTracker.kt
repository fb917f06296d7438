/*
 * Turns each call into exactly one AnalyticsEventSender event, sent unchanged. By the code,
 * stopTracking records a geo permission view, endSession records a map opening, setUserId records
 * a map user tap, and trackScreen records an onboarding map view with the screen name.
 */
package geo

import app.analytics.AnalyticsEventSender

class GeoAnalyticsTracker(
        private val innerEventsTracker: AnalyticsEventSender,
    ) {
    fun setTrackingEnabled(enabled: Boolean) {
        innerEventsTracker.trackGeoEnabled(enabled)
    }

    fun resetTracking() {
        innerEventsTracker.trackGeoPermissionFailed()
    }

    fun startTracking() {
        innerEventsTracker.trackGeoPermissionGranted()
    }

    fun stopTracking() {
        innerEventsTracker.trackGeoPermissionViewed()
    }

    fun endSession() {
        innerEventsTracker.trackMapOpened()
    }

    fun setUserId(userId: String? = null) {
        innerEventsTracker.trackMapUserTapped(userId)
    }

    fun trackScreen(screenName: String) {
        innerEventsTracker.trackOnboardingMapViewed(screenName)
    }
}
