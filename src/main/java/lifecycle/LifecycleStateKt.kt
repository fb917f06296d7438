/*
 * Provides entry points that wrap a Lifecycle or LifecycleOwner in a new
 * LifecycleCallbackRegistry, and maps each Lifecycle.State one-to-one onto CallbackRegistry.State.
 * Each wrap call creates a separate registry with its own subscriptions.
 */
package lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

fun Lifecycle.State.toLifecycleState(): CallbackRegistry.State = mapState(this)

fun Lifecycle.wrapLifecycle(): CallbackRegistry = LifecycleCallbackRegistry(this)

fun LifecycleOwner.wrapOwner(): CallbackRegistry = lifecycle.wrapLifecycle()

private fun mapState(state: Lifecycle.State): CallbackRegistry.State {
    return when (state) {
        Lifecycle.State.DESTROYED -> CallbackRegistry.State.DESTROYED
        Lifecycle.State.INITIALIZED -> CallbackRegistry.State.INITIALIZED
        Lifecycle.State.CREATED -> CallbackRegistry.State.CREATED
        Lifecycle.State.STARTED -> CallbackRegistry.State.STARTED
        Lifecycle.State.RESUMED -> CallbackRegistry.State.RESUMED
    }
}
