/*
 * Contract for recording analytics, either by event name with optional properties or as a typed
 * event object.
 */
package eventlog

import mobi.garlavel.core.analytics.GenericAnalyticsEvent2

interface EventLogger {

    fun <T> trackEvent(eventName: String, properties: T?)

    fun <T> logEvent(analyticsEvent: GenericAnalyticsEvent2<T>)
}
