/*
 * Records analytics events, either by name with optional properties or as wrapped event objects.
 */
package analytics4

interface AnalyticsTracker {
    fun <T> trackEvent(eventName: String, properties: T?)
    fun <T> logEvent(event: GenericAnalyticsEvent2<T>)
}
