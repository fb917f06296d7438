/*
 * Sends named events through AnalyticsTracker for push permission changes and for the push popup.
 * Permission events carry null properties. Each popup event carries PopupProperties with the fixed
 * source "screen", so the three popup methods differ only in the event name.
 */
package app.cysano

import mobi.garlavel.core.analytics.GenericAnalyticsEvent2
import mobi.garlavel.core.analytics.AnalyticsTracker

class PushNotificationAnalytics(private val analyticsTracker: AnalyticsTracker) {

    fun trackPushDisabled() {
        analyticsTracker.logEvent(GenericAnalyticsEvent2(PUSH_NOTIFICATIONS_DISABLED, null))
    }

    fun trackPushEnabled() {
        analyticsTracker.logEvent(GenericAnalyticsEvent2(PUSH_NOTIFICATIONS_ENABLED, null))
    }

    fun trackCysaNoLaterTapped() {
        analyticsTracker.logEvent(
            GenericAnalyticsEvent2(
                POPUP_PUSH_LATER_TAPPED,
                PopupProperties(popup = PopupSource("screen"))
            )
        )
    }

    fun trackCysaNoTurnOnTapped() {
        analyticsTracker.logEvent(
            GenericAnalyticsEvent2(
                POPUP_PUSH_TURN_ON_TAPPED,
                PopupProperties(popup = PopupSource("screen"))
            )
        )
    }

    fun trackCysaNoViewed() {
        analyticsTracker.logEvent(
            GenericAnalyticsEvent2(
                POPUP_PUSH_VIEWED,
                PopupProperties(popup = PopupSource("screen"))
            )
        )
    }

    /**
     * These strings are passed as-is to GenericAnalyticsEvent2, so changing one changes the event
     * name the tracker receives.
     */
    private companion object {
        const val PUSH_NOTIFICATIONS_DISABLED = "Push Notifications Disabled"
        const val PUSH_NOTIFICATIONS_ENABLED = "Push Notifications Enabled"

        const val POPUP_PUSH_LATER_TAPPED = "Popup Push Later Tapped"
        const val POPUP_PUSH_TURN_ON_TAPPED = "Popup Push Turn On Tapped"
        const val POPUP_PUSH_VIEWED = "Popup Push Viewed"
    }
}
