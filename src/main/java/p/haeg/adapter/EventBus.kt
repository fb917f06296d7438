/*
 * Routes ad events to callbacks kept in per-event lists. subscribe and unsubscribe edit those
 * lists, and post launches each matching callback in its own coroutine on the given scope, so
 * callbacks run in that scope rather than inside post.
 */
package p.haeg.adapter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap

class EventBus(private val scope: CoroutineScope) {
    private val listeners =
        ConcurrentHashMap<AdEvent, MutableList<(Any?) -> Unit>>()

    @Synchronized
    fun <T> subscribe(event: AdEvent, callback: (T) -> Unit) {
        // Callbacks are stored erased to (Any?) -> Unit, so a callback whose T does not match the
        // posted data fails with ClassCastException only when invoked.
        @Suppress("UNCHECKED_CAST")
        listeners.getOrPut(event) { mutableListOf() }.add(callback as (Any?) -> Unit)
    }

    @Synchronized
    fun <T> unsubscribe(event: AdEvent, callback: (T) -> Unit) {
        // Removal relies on lambda equality, which is identity, so only the same callback instance
        // that was subscribed is removed.
        @Suppress("UNCHECKED_CAST")
        listeners[event]?.remove(callback as (Any?) -> Unit)
    }

    fun unsubscribe(data: EventBusParams<*>?) {
        data?.let { unsubscribe(it.event, it.callback) }
    }

    fun unsubscribeAll(data: List<EventBusParams<*>>) {
        data.forEach { unsubscribe(it.event, it.callback) }
    }

    @Synchronized
    fun post(event: AdEvent, data: Any?) {
        listeners[event]?.forEach { callback ->
            scope.launch {
                // Throws CancellationException and skips the callback if the scope was cancelled
                // before the coroutine ran.
                ensureActive()
                callback.invoke(data)
            }
        }
    }

    fun subscribe(data: EventBusParams<*>?) {
        data?.let {
            subscribe(it.event, it.callback)
        }
    }

    fun subscribeAll(data: List<EventBusParams<*>>) {
        data.forEach {
            subscribe(it.event, it.callback)
        }
    }

    fun clear() {
        // Drops every subscription. Coroutines already launched by post are not affected.
        listeners.clear()
    }
}
