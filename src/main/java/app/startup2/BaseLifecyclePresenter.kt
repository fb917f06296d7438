/*
 * Runs the create, setup and level hooks once the startup signal has a value, and defers them
 * otherwise. destroy differs: it calls onDestroyed only if startup has already finished, and it
 * defers nothing.
 */
package app.startup2

import androidx.lifecycle.Lifecycle
import app.startup.StartupSignal

abstract class BaseLifecyclePresenter : RxLifecycleComponent() {

    open fun create() {
        emitLifecycleEvent(Lifecycle.Event.ON_CREATE)
        if (StartupSignal.hasValue()) {
            onCreated()
        } else {
            runOnStateReached(Lifecycle.State.CREATED) { onCreated() }
        }
    }

    fun setup() {
        if (StartupSignal.hasValue()) {
            onSetup()
        } else {
            // Deferred calls go through subscribeAndTrack, while create waits for the CREATED
            // state instead.
            subscribeAndTrack { onSetup() }
        }
    }

    fun setLevel(level: Int) {
        if (StartupSignal.hasValue()) {
            onLevelChanged(level)
        } else {
            subscribeAndTrack { onLevelChanged(level) }
        }
    }

    fun destroy() {
        emitLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        if (StartupSignal.hasValue()) {
            onDestroyed()
        }
    }

    protected open fun onCreated() = Unit

    protected abstract fun onSetup()

    protected open fun onDestroyed() = Unit

    protected abstract fun onLevelChanged(level: Int)
}
