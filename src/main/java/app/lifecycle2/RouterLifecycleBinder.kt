package app.lifecycle2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.github.terrakok.cicerone.ResultListener
import com.github.terrakok.cicerone.ResultListenerHandler
import com.github.terrakok.cicerone.Router

/**
 * Tie [ResultListener] to lifecycle so it is automatically disposed when the
 * [Lifecycle] reaches [Lifecycle.State.DESTROYED].
 */
class RouterLifecycleBinder(private val router: Router) {

    /**
     * Register a [ResultListener] with no lifecycle awareness.
     */
    fun register(key: String, listener: ResultListener): ResultListenerHandler {
        // The caller owns the returned ResultListenerHandler, and nothing here disposes it.
        return router.setResultListener(key, listener)
    }

    /**
     * Register a [ResultListener] and tie its disposal to [Lifecycle].
     * Does nothing if the lifecycle is already destroyed.
     */
    fun registerWithLifecycle(key: String, lifecycle: Lifecycle, listener: ResultListener) {
        // An observer added to a destroyed lifecycle gets no further events, so the listener would
        // never be disposed.
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            return
        }
        // The returned disposable is the handle the observer releases once the lifecycle is
        // destroyed.
        register(key, listener).let { disposable ->
            lifecycle.addObserver(DestroyObserver(lifecycle, disposable))
        }
    }

    /**
     * Same as [registerWithLifecycle], using the lifecycle of [lifecycleOwner].
     */
    fun registerForOwner(key: String, lifecycleOwner: LifecycleOwner, listener: ResultListener) {
        registerWithLifecycle(key, lifecycleOwner.lifecycle, listener)
    }

    private class DestroyObserver(
        private val lifecycle: Lifecycle,
        private val disposable: ResultListenerHandler
    ) : LifecycleEventObserver {

        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            // This checks the state rather than the event, so any event seen after reaching
            // DESTROYED triggers disposal.
            if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
                // Removing itself first stops further callbacks from disposing again.
                lifecycle.removeObserver(this)
                disposable.dispose()
            }
        }
    }
}
