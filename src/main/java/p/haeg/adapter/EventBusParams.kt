/*
 * Pairs an event with one callback instance, so the same instance can be both subscribed and later
 * unsubscribed.
 */
package p.haeg.adapter

data class EventBusParams<T>(
    val event: AdEvent,
    val callback: (T) -> Unit
)
