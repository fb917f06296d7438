/*
 * Implements the notifications-frequency analytics by forwarding each event to the inner events
 * tracker. Each method makes exactly one tracker call and adds no other logic. The three
 * permission events all pass the ONBOARDING permission type, and the launch event passes a fixed
 * feature name from the companion object.
 */
package mobi.garlavel.onboarding.notifications.analytics

import mobi.garlavel.analytics.inner.InnerAnalytic
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.analytics.inner.json.properties.PushPermissionProperties
import javax.inject.Inject

class NotificationsFrequencyAnalyticsImpl @Inject constructor(
    private val innerAnalytics: InnerAnalytic
) : NotificationsFrequencyAnalytics {

    /**
     * Because this is a getter, innerEvents() is called again for every event instead of one
     * tracker being kept.
     */
    private val tracker: InnerEventsTracker
        get() = innerAnalytics.innerEvents()

    override fun featureIsLaunched() {
        tracker.trackOnboardingViewed(ONBOARDING_FEAT_NOTIFICATION_FREQUENCY)
    }

    override fun notificationsPermissionIsRequested() {
        tracker.trackPushPermissionViewed(PushPermissionProperties.Permission.Type.ONBOARDING)
    }

    override fun lowNotificationsFrequencyIsChosen() {
        tracker.trackNotificationLowTapped()
    }

    override fun mediumNotificationsFrequencyIsChosen() {
        tracker.trackNotificationMediumTapped()

    }

    override fun highNotificationsFrequencyIsChosen() {
        tracker.trackNotificationHighTapped()
    }

    override fun notificationsArePermitted() {
        tracker.trackPushPermissionGranted(PushPermissionProperties.Permission.Type.ONBOARDING)
    }

    override fun notificationsAreProhibited() {
        tracker.trackPushPermissionFailed(PushPermissionProperties.Permission.Type.ONBOARDING)
    }

    companion object {
        /**
         * Feature name sent with the onboarding-viewed event.
         */
        private const val ONBOARDING_FEAT_NOTIFICATION_FREQUENCY = "notification_frequency"
    }
}
