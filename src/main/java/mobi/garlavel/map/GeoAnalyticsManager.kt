/*
 * Singleton facade that passes each map and geolocation analytics event straight to the matching
 * InnerEventsTracker method, one call each, with no logic of its own.
 */
package mobi.garlavel.map

import mobi.garlavel.analytics.inner.InnerEventsTracker
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GeoAnalyticsManager @Inject constructor(private val innerEventsTracker: InnerEventsTracker) {

    fun trackGeoEnabled(enabled: Boolean) {
        innerEventsTracker.trackGeoEnabled(enabled)
    }

    fun trackMapGeoPermissionFailed() {
        innerEventsTracker.trackMapGeoPermissionFailed()
    }

    fun trackMapGeoPermissionGranted() {
        innerEventsTracker.trackMapGeoPermissionGranted()
    }

    fun trackMapGeoPermissionViewed() {
        innerEventsTracker.trackMapGeoPermissionViewed()
    }

    fun trackMapOpened() {
        innerEventsTracker.trackMapOpened()
    }

    /**
     * A call without an argument sends a null userId to the tracker unchanged.
     */
    fun trackMapUserTapped(userId: String? = null) {
        innerEventsTracker.trackMapUserTapped(userId)
    }

    /**
     * Maps to the tracker's trackMapOnboardingScreenViewed, whose name differs from this method's.
     */
    fun trackOnboardingScreenViewed(screenName: String) {
        innerEventsTracker.trackMapOnboardingScreenViewed(screenName)
    }
}
