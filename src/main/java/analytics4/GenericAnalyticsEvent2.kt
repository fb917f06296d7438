/*
 * Immutable value pairing an event name with properties of any type.
 */
package analytics4

data class GenericAnalyticsEvent2<T>(
    val eventName: String,
    val properties: T
)
