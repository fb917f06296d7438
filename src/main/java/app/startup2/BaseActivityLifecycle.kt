/*
 * Wraps activity lifecycle callbacks so that each dispatch method first emits the raw lifecycle
 * event and then runs the matching on-hook, either at once or deferred with runOnStateReached. The
 * on-hooks with default bodies emit an inited event, so subclasses that override them must call
 * super to keep that event. Create, start and resume run their hooks as soon as the startup signal
 * has a value; the other dispatches also require the lifecycle to be at least a given state.
 */
package app.startup2

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import app.startup.StartupSignal

// Each callback runs at once when startup has finished, otherwise it waits for the given state.
abstract class BaseActivityLifecycle : RxLifecycleComponent() {

    fun dispatchCreate(bundle: Bundle?) {
        emitLifecycleEvent(Lifecycle.Event.ON_CREATE)
        if (StartupSignal.hasValue()) {
            onCreated(bundle)
        } else {
            runOnStateReached(Lifecycle.State.CREATED) { onCreated(bundle) }
        }
    }

    open fun dispatchStart() {
        emitLifecycleEvent(Lifecycle.Event.ON_START)
        if (StartupSignal.hasValue()) {
            onStarted()
        } else {
            runOnStateReached(Lifecycle.State.STARTED) { onStarted() }
        }
    }

    fun dispatchSaveState(outState: Bundle) {
        // Save state, activity result and new intent emit no lifecycle event; they only run or
        // defer their hook.
        if (StartupSignal.hasValue() && isStateAtLeast(Lifecycle.State.STARTED)) {
            onSaveState(outState)
        } else {
            runOnStateReached(Lifecycle.State.STARTED) { onSaveState(outState) }
        }
    }

    fun dispatchActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (StartupSignal.hasValue() && isStateAtLeast(Lifecycle.State.CREATED)) {
            onActivityResult(requestCode, resultCode, data)
        } else {
            runOnStateReached(Lifecycle.State.CREATED) { onActivityResult(requestCode, resultCode, data) }
        }
    }

    fun dispatchResume() {
        emitLifecycleEvent(Lifecycle.Event.ON_RESUME)
        if (StartupSignal.hasValue()) {
            onResumed()
        } else {
            runOnStateReached(Lifecycle.State.RESUMED) {
                onResumed()
            }
        }
    }

    fun dispatchNewIntent(intent: Intent) {
        if (StartupSignal.hasValue() && isStateAtLeast(Lifecycle.State.CREATED)) {
            onNewIntent(intent)
        } else {
            runOnStateReached(Lifecycle.State.CREATED) { onNewIntent(intent) }
        }
    }

    fun dispatchPause() {
        emitLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        // Pause and stop wait for the states they leave, RESUMED and STARTED, so a pause that
        // arrives before startup is done is deferred until the component has been resumed.
        if (StartupSignal.hasValue() && isStateAtLeast(Lifecycle.State.RESUMED)) {
            onPaused()
        } else {
            runOnStateReached(Lifecycle.State.RESUMED) { onPaused() }
        }
    }

    open fun dispatchStop() {
        emitLifecycleEvent(Lifecycle.Event.ON_STOP)
        if (StartupSignal.hasValue() && isStateAtLeast(Lifecycle.State.STARTED)) {
            onStopped()
        } else {
            runOnStateReached(Lifecycle.State.STARTED) { onStopped() }
        }
    }

    fun dispatchDestroy() {
        emitLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        // Destroy waits for CREATED, the same state its create dispatch waits for.
        if (StartupSignal.hasValue() && isStateAtLeast(Lifecycle.State.CREATED)) {
            onDestroyed()
        } else {
            runOnStateReached(Lifecycle.State.CREATED) { onDestroyed() }
        }
    }

    protected open fun onCreated(state: Bundle?) {
        emitInitedEvent(Lifecycle.Event.ON_CREATE)
    }

    /**
     * Hooks that return Unit emit no inited event, so overriding them needs no super call.
     */
    protected open fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) =
        Unit

    protected open fun onResumed() {
        emitInitedEvent(Lifecycle.Event.ON_RESUME)
    }

    protected open fun onSaveState(outState: Bundle) = Unit

    protected open fun onStarted() {
        emitInitedEvent(Lifecycle.Event.ON_START)
    }

    protected open fun onStopped() {
        emitInitedEvent(Lifecycle.Event.ON_STOP)
    }

    protected open fun onNewIntent(intent: Intent) = Unit

    protected open fun onPaused() {
        emitInitedEvent(Lifecycle.Event.ON_PAUSE)
    }

    protected open fun onDestroyed() {
        emitInitedEvent(Lifecycle.Event.ON_DESTROY)
    }
}
