/*
 * Holds a service's create, start and destroy hooks until app initialisation has finished. Each
 * raw callback is first pushed as a lifecycle event. If the app is already initialised the hook
 * runs at once. Otherwise it is deferred through subscribeWhenAtLeast, which checks the last event
 * when init completes.
 */
package mobi.garlavel.app.controllers

import android.app.Service
import android.content.Intent
import androidx.annotation.CallSuper
import androidx.lifecycle.Lifecycle
import mobi.garlavel.app.start.AppInitWatcher

abstract class ServiceAppInitAwaitController : LifecycleAppInitAwaitController() {

    protected open val defaultStartMode = Service.START_STICKY

    @CallSuper
    protected open fun onServiceCreated() {
        // Overriders must call super. Without this event, isInitedAtLeast stays false and every
        // startCommand is deferred.
        emitInitedEvent(Lifecycle.Event.ON_CREATE)
    }

    @CallSuper
    protected open fun onServiceDestroyed() {
        emitInitedEvent(Lifecycle.Event.ON_DESTROY)
    }

    fun serviceCreate() {
        emitLifecycleEvent(Lifecycle.Event.ON_CREATE)

        if (AppInitWatcher.isAppInited) {
            onServiceCreated()
        } else {
            // If destroy arrives before init, the last event targets DESTROYED. The CREATED filter
            // then fails and this hook never runs.
            subscribeWhenAtLeast(Lifecycle.State.CREATED) { onServiceCreated() }
        }
    }

    fun serviceDestroy() {
        emitLifecycleEvent(Lifecycle.Event.ON_DESTROY)

        if (AppInitWatcher.isAppInited) {
            // Destroy before init is not deferred, so this hook is skipped entirely.
            onServiceDestroyed()
        }
    }

    fun startCommand(intent: Intent, flags: Int, startId: Int): Int {
        // Example: the app is initialised but the deferred onServiceCreated has not run yet. The
        // check fails and the command is deferred.
        return if (AppInitWatcher.isAppInited && isInitedAtLeast(Lifecycle.State.CREATED)) {
            onStartCommand(intent, flags, startId)
        } else {
            subscribeWhenAtLeast(Lifecycle.State.CREATED) {
                onStartCommand(
                    intent,
                    flags,
                    startId
                )
            }
            // The start mode returned by the deferred onStartCommand is discarded; the system
            // receives this default.
            defaultStartMode
        }
    }

    /**
     * @return Service mode. For example [Service.START_STICKY]
     * or [Service.START_NOT_STICKY]
     */
    protected open fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        return defaultStartMode
    }
}
