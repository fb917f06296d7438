/*
 * Tracker contract with two trackEvent forms, a name with properties or a single event object;
 * logEvent forwards to the event-object form.
 */
package mobi.garlavel.core.analytics

interface AnalyticsTracker {
    fun <T> trackEvent(eventName: String, properties: T?)

    fun <T> trackEvent(event: GenericAnalyticsEvent2<T>)

    fun <T> logEvent(event: GenericAnalyticsEvent2<T>) = trackEvent(event)
}
