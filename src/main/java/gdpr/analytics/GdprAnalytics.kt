/*
 * Sends fixed-name consent-screen analytics events through the injected tracker, one method per
 * user action. The five GDPR events pass no payload, while the three Law Privacy events attach a
 * Law wrapping a Jurisdiction built from the GDPR constant, so the jurisdiction travels with each
 * privacy event. The tracker is the only state, so the methods can be called in any order.
 */
package gdpr.analytics

import mobi.garlavel.core.analytics.GenericAnalyticsEvent2
import mobi.garlavel.core.analytics.AnalyticsTracker

class GdprAnalytics(private val analyticsTracker: AnalyticsTracker) {
    /**
     * Each string is passed unchanged to GenericAnalyticsEvent2, so editing one changes what the
     * tracker receives.
     */
    private companion object StringValues {
        const val EVENT_GDPR_CUSTOM = "GDPR Custom Accepted"
        const val EVENT_GDPR_CUSTOMIZE_TAPPED = "GDPR Customize Tapped"
        const val EVENT_GDPR_PREFERENCE_RESET = "GDPR Preference Reset"
        const val EVENT_GDPR_TOGGLE_DISABLED = "GDPR Toggle Disabled"
        const val EVENT_GDPR_TOGGLE_ENABLED = "GDPR Toggle Enabled"
        const val EVENT_LAW_PRIVACY_ACCEPTED = "Law Privacy Accepted"
        const val EVENT_LAW_PRIVACY_NOT_ACCEPTED = "Law Privacy Not Accepted"
        const val EVENT_LAW_PRIVACY_VIEWED = "Law Privacy Viewed"
        const val JURISDICTION_GDPR = "GDPR"
    }

    fun trackAccrptedCustom() {
        // The second argument is null here, unlike the Law Privacy events below, which carry a
        // payload object.
        analyticsTracker.logEvent(GenericAnalyticsEvent2(EVENT_GDPR_CUSTOM, null))
    }

    fun trackCustomizeTapped() {
        analyticsTracker.logEvent(GenericAnalyticsEvent2(EVENT_GDPR_CUSTOMIZE_TAPPED, null))
    }

    fun trackPreferenceReset() {
        analyticsTracker.logEvent(GenericAnalyticsEvent2(EVENT_GDPR_PREFERENCE_RESET, null))
    }

    fun trackToggleDisabled() {
        analyticsTracker.logEvent(GenericAnalyticsEvent2(EVENT_GDPR_TOGGLE_DISABLED, null))
    }

    fun trackToggleEnabled() {
        analyticsTracker.logEvent(GenericAnalyticsEvent2(EVENT_GDPR_TOGGLE_ENABLED, null))
    }

    fun trackLawPrivacyAccepted() {
        // A new Law payload is built on each call, and its jurisdiction is always the GDPR
        // constant.
        analyticsTracker.logEvent(GenericAnalyticsEvent2(EVENT_LAW_PRIVACY_ACCEPTED, Law(Jurisdiction(JURISDICTION_GDPR))))
    }

    fun trackLawPrivacyNotAccepted() {
        analyticsTracker.logEvent(GenericAnalyticsEvent2(EVENT_LAW_PRIVACY_NOT_ACCEPTED, Law(Jurisdiction(JURISDICTION_GDPR))))
    }

    fun trackLawPrivacyViewed() {
        analyticsTracker.logEvent(GenericAnalyticsEvent2(EVENT_LAW_PRIVACY_VIEWED, Law(Jurisdiction(JURISDICTION_GDPR))))
    }
}
