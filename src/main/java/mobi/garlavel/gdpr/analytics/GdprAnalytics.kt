/*
 * Turns consent-screen actions into named analytics events and hands each one to the injected
 * AnalyticsTracker as a GenericAnalyticsEvent2. Each public method takes no arguments and sends
 * one fixed event, so the caller picks the event only by which method it calls. Event names live
 * in the private companion and cannot be set from outside.
 */
package mobi.garlavel.gdpr.analytics

import mobi.garlavel.core.analytics.AnalyticsTracker
import mobi.garlavel.core.analytics.GenericAnalyticsEvent2

class GdprAnalytics(private val analyticsTracker: AnalyticsTracker) {

    private companion object {
        /**
         * Fixed law name placed inside the Name of every Law Privacy event payload.
         */
        const val GDPR = "GDPR"

        const val LAW_PRIVACY_VIEWED = "Law Privacy Viewed"
        const val LAW_PRIVACY_ACCEPTED = "Law Privacy Accepted"
        const val LAW_PRIVACY_NOT_ACCEPTED = "Law Privacy Not Accepted"

        const val GDPR_TOGGLE_ENABLED = "GDPR Toggle Enabled"
        const val GDPR_TOGGLE_DISABLED = "GDPR Toggle Disabled"

        const val GDPR_CUSTOMIZE_TAPPED = "GDPR Customize Tapped"
        const val GDPR_CUSTOM_ACCEPTED = "GDPR Custom Accepted"
        const val GDPR_PREFERENCE_RESET = "GDPR Preference Reset"
    }

    /**
     * The three Law Privacy events carry a Law object naming "GDPR". The toggle, customize and
     * reset events below send no object (properties = null).
     */
    fun trackLawPrivacyViewed() {
        // A new Law and Name pair is built on each call, so repeated calls send equal but separate
        // property objects.
        analyticsTracker.trackEvent(GenericAnalyticsEvent2(eventName = LAW_PRIVACY_VIEWED, properties = Law(Name(name = GDPR))))
    }

    fun trackLawPrivacyAccepted() {
        analyticsTracker.trackEvent(GenericAnalyticsEvent2(eventName = LAW_PRIVACY_ACCEPTED, properties = Law(Name(name = GDPR))))
    }

    fun trackLawPrivacyNotAccepted() {
        analyticsTracker.trackEvent(GenericAnalyticsEvent2(eventName = LAW_PRIVACY_NOT_ACCEPTED, properties = Law(Name(name = GDPR))))
    }

    /**
     * Enabled and disabled are separate event names rather than one event with a flag, so each
     * direction is counted apart.
     */
    fun trackGDPRToggleEnabled() {
        analyticsTracker.trackEvent(GenericAnalyticsEvent2(eventName = GDPR_TOGGLE_ENABLED, properties = null))
    }

    fun trackGDPRToggleDisabled() {
        analyticsTracker.trackEvent(GenericAnalyticsEvent2(eventName = GDPR_TOGGLE_DISABLED, properties = null))
    }

    fun trackGDPRCustomizeTapped() {
        analyticsTracker.trackEvent(GenericAnalyticsEvent2(eventName = GDPR_CUSTOMIZE_TAPPED, properties = null))
    }

    fun trackGDPRCustomAccepted() {
        analyticsTracker.trackEvent(GenericAnalyticsEvent2(eventName = GDPR_CUSTOM_ACCEPTED, properties = null))
    }

    /**
     * The reset event carries no detail of which preferences were cleared.
     */
    fun trackGDPRPreferenceReset() {
        analyticsTracker.trackEvent(GenericAnalyticsEvent2(eventName = GDPR_PREFERENCE_RESET, properties = null))
    }
}
