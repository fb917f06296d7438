/*
 * Application-level counterpart that defers create and memory callbacks until app initialisation.
 * applicationCreate waits for the CREATED inited state. Low-memory and trim callbacks wait only
 * for the app-init single, and applicationTerminate is never deferred.
 */
package mobi.garlavel.app.controllers

import androidx.annotation.CallSuper
import androidx.lifecycle.Lifecycle
import mobi.garlavel.app.start.AppInitWatcher

abstract class ApplicationAppInitAwaitController : LifecycleAppInitAwaitController() {
    @CallSuper
    open fun applicationCreate() {
        emitLifecycleEvent(Lifecycle.Event.ON_CREATE)
        if (AppInitWatcher.isAppInited) {
            handleCreate()
        } else {
            subscribeWhenAtLeast(Lifecycle.State.CREATED) { handleCreate() }
        }
    }

    protected open fun handleCreate() {
    }

    fun applicationTerminate() {
        emitLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        // Before init, termination is dropped rather than queued, since no later point would run
        // it.
        if (AppInitWatcher.isAppInited) {
            handleTerminate()
        }
    }

    protected open fun handleTerminate() {
    }

    fun lowMemory() {
        if (AppInitWatcher.isAppInited) {
            handleLowMemory()
        } else {
            // The deferred action goes through runWhenAppInited, so it is cancelled if the
            // controller is detached first.
            runWhenAppInited { handleLowMemory() }
        }
    }

    protected open fun handleLowMemory() {
    }

    fun trimMemory(level: Int) {
        if (AppInitWatcher.isAppInited) {
            handleTrimMemory(level)
        } else {
            // The trim level is captured by the lambda and delivered unchanged once init
            // completes.
            runWhenAppInited { handleTrimMemory(level) }
        }
    }

    protected open fun handleTrimMemory(level: Int) {

    }
}
