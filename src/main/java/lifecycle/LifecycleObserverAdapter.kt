/*
 * Forwards each DefaultLifecycleObserver event to the matching LifecycleCallbacks method and
 * ignores the owner.
 */
package lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

internal class LifecycleObserverAdapter(
    private val callbacks: CallbackRegistry.LifecycleCallbacks,
    private val onDestroyAction: () -> Unit
) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        callbacks.onCreate()
    }

    override fun onPause(owner: LifecycleOwner) {
        callbacks.onPause()
    }

    override fun onResume(owner: LifecycleOwner) {
        callbacks.onResume()
    }

    override fun onStart(owner: LifecycleOwner) {
        callbacks.onStart()
    }

    override fun onStop(owner: LifecycleOwner) {
        callbacks.onStop()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        callbacks.onDestroy()
        // This runs after the callback's onDestroy, so the registry forgets the subscription only
        // once the callback has seen destruction.
        onDestroyAction()
    }
}
