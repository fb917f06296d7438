/*
 * Ties a service's create, start-command and destroy calls to StartupSignal, holding the protected
 * hooks back until startup has a value. Each public call first feeds a lifecycle event to
 * RxLifecycleComponent, then runs its hook at once or queues it through runOnStateReached.
 */
package app.startup2

import android.app.Service
import android.content.Intent
import androidx.lifecycle.Lifecycle
import app.startup.StartupSignal

abstract class AppServiceBase : RxLifecycleComponent() {
    protected open val startMode: Int
        get() = Service.START_STICKY

    protected open fun onCreate() {
        emitInitedEvent(Lifecycle.Event.ON_CREATE)
    }

    protected open fun onServiceDestroyed() {
        emitInitedEvent(Lifecycle.Event.ON_DESTROY)
    }

    protected open fun handleStartCommand(intent: Intent, flags: Int, startId: Int): Int =
            startMode

    fun create() {
        emitLifecycleEvent(Lifecycle.Event.ON_CREATE)

        if (StartupSignal.hasValue()) {
            onCreate()
        } else {
            runOnStateReached(Lifecycle.State.CREATED, ::onCreate)
        }
    }

    fun destroy() {
        emitLifecycleEvent(Lifecycle.Event.ON_DESTROY)

        // With no startup value yet, no destroy hook runs and nothing is queued for later.
        if (StartupSignal.hasValue()) {
            onServiceDestroyed()
        }
    }

    fun startCommand(intent: Intent, flags: Int, startId: Int): Int {
        return if (StartupSignal.hasValue() && isStateAtLeast(Lifecycle.State.CREATED)) {
            handleStartCommand(intent, flags, startId)
        } else {
            // The queued call's return value is dropped, and the caller gets startMode now, which
            // is START_STICKY unless a subclass overrides it.
            runOnStateReached(Lifecycle.State.CREATED) { handleStartCommand(intent, flags, startId) }
            startMode
        }
    }
}
