/*
 * Pairs an event name with a typed properties payload for the tracker.
 */
package mobi.garlavel.core.analytics

data class GenericAnalyticsEvent2<T>(
    val eventName: String,
    val properties: T
)
