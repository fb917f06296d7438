/*
 * Adapts an AndroidX Lifecycle to CallbackRegistry. Each callbacks object is wrapped in a
 * LifecycleObserverAdapter, stored in a map keyed by that object, and added as an observer. A map
 * entry is dropped on unsubscribe, or through the adapter's destroy action after onDestroy has
 * been delivered.
 */
package lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

internal class LifecycleCallbackRegistry(private val lifecycle: Lifecycle) : CallbackRegistry {
    private val callbackMap = HashMap<CallbackRegistry.LifecycleCallbacks, LifecycleObserver>()

    override val state: CallbackRegistry.State
        get() = lifecycle.currentState.toLifecycleState()

    override fun subscribe(callbacks: CallbackRegistry.LifecycleCallbacks) {
        // Subscribing the same instance twice throws IllegalStateException.
        check(!callbackMap.containsKey(callbacks)) { "Already subscribed" }
        LifecycleObserverAdapter(callbacks) { removeCallbacks(callbacks) }
            .also { createdObserver -> callbackMap[callbacks] = createdObserver }
            .also { createdObserver -> lifecycle.addObserver(createdObserver) }
    }

    override fun unsubscribe(callbacks: CallbackRegistry.LifecycleCallbacks) {
        val observer = callbackMap.remove(callbacks)
        observer ?: return
        lifecycle.removeObserver(observer)
    }

    private fun removeCallbacks(callbacks: CallbackRegistry.LifecycleCallbacks) {
        callbackMap.remove(callbacks)
    }
}
