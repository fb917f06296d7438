/*
 * Routes activity lifecycle callbacks to handle* hooks that must not run before app
 * initialisation. Each activity* entry point first records the lifecycle event where it has one,
 * then runs its hook at once or defers it through subscribeWhenAtLeast until the inited state
 * reaches the level the hook needs. Create, start and resume only check
 * AppInitWatcher.isAppInited. The other entry points also require the inited state to be at least
 * CREATED, STARTED or RESUMED, so a hook cannot overtake the one it depends on. The base create,
 * start, resume, pause, stop and destroy hooks emit the matching inited event, which is why
 * overrides must call super.
 */
package mobi.garlavel.app.controllers

import android.content.Intent
import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.lifecycle.Lifecycle
import mobi.garlavel.app.start.AppInitWatcher

abstract class ActivityAppInitAwaitController : LifecycleAppInitAwaitController() {
    fun activityCreate(savedState: Bundle?) {
        emitLifecycleEvent(Lifecycle.Event.ON_CREATE)
        if (AppInitWatcher.isAppInited) {
            handleCreate(savedState)
        } else {
            // The hook captures savedState and runs with that bundle once the CREATED state is
            // reached.
            subscribeWhenAtLeast(Lifecycle.State.CREATED) { handleCreate(savedState) }
        }
    }

    @CallSuper
    protected open fun handleCreate(state: Bundle?) {
        emitInitedEvent(Lifecycle.Event.ON_CREATE)
    }

    fun activityDestroy() {
        emitLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        // If create has not yet been handled in inited terms, destroy is queued behind CREATED
        // rather than run before handleCreate.
        if (AppInitWatcher.isAppInited && isInitedAtLeast(Lifecycle.State.CREATED)) {
            handleDestroy()
        } else {
            subscribeWhenAtLeast(Lifecycle.State.CREATED) { handleDestroy() }
        }
    }

    @CallSuper
    protected open fun handleDestroy() {
        emitInitedEvent(Lifecycle.Event.ON_DESTROY)
    }

    /**
     * No lifecycle event is emitted for new intents; the intent is only delivered once CREATED is
     * reached.
     */
    fun activityNewIntent(intent: Intent) {
        if (AppInitWatcher.isAppInited && isInitedAtLeast(Lifecycle.State.CREATED)) {
            handleNewIntent(intent)
        } else {
            subscribeWhenAtLeast(Lifecycle.State.CREATED) { handleNewIntent(intent) }
        }
    }

    protected open fun handleNewIntent(intent: Intent) {}

    fun activityPause() {
        emitLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        // Pause waits for RESUMED so that handlePause never runs before a deferred handleResume.
        if (AppInitWatcher.isAppInited && isInitedAtLeast(Lifecycle.State.RESUMED)) {
            handlePause()
        } else {
            subscribeWhenAtLeast(Lifecycle.State.RESUMED) { handlePause() }
        }
    }

    @CallSuper
    protected open fun handlePause() {
        emitInitedEvent(Lifecycle.Event.ON_PAUSE)
    }

    /**
     * Like new intents, results emit no lifecycle event and are delivered only after CREATED.
     */
    fun activityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (AppInitWatcher.isAppInited && isInitedAtLeast(Lifecycle.State.CREATED)) {
            handleActivityResult(requestCode, resultCode, data)
        } else {
            subscribeWhenAtLeast(Lifecycle.State.CREATED) { handleActivityResult(requestCode, resultCode, data) }
        }
    }

    protected open fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}

    fun activityResume() {
        emitLifecycleEvent(Lifecycle.Event.ON_RESUME)
        if (AppInitWatcher.isAppInited) {
            handleResume()
        } else {
            subscribeWhenAtLeast(Lifecycle.State.RESUMED) { handleResume() }
        }
    }

    @CallSuper
    protected open fun handleResume() {
        emitInitedEvent(Lifecycle.Event.ON_RESUME)
    }

    /**
     * Unlike the other entry points, this has no lifecycle event and waits for STARTED.
     */
    fun activitySaveInstantState(outState: Bundle) {
        if (AppInitWatcher.isAppInited && isInitedAtLeast(Lifecycle.State.STARTED)) {
            handleSaveState(outState)
        } else {
            subscribeWhenAtLeast(Lifecycle.State.STARTED) { handleSaveState(outState) }
        }
    }

    /**
     * It has no CallSuper and emits no inited event, so overrides need not call it.
     */
    protected open fun handleSaveState(outState: Bundle) {

    }

    @CallSuper
    open fun activityStart() {
        emitLifecycleEvent(Lifecycle.Event.ON_START)
        if (AppInitWatcher.isAppInited) {
            handleStart()
        } else {
            subscribeWhenAtLeast(Lifecycle.State.STARTED) { handleStart() }
        }
    }

    @CallSuper
    protected open fun handleStart() {
        emitInitedEvent(Lifecycle.Event.ON_START)
    }

    @CallSuper
    open fun activityStop() {
        emitLifecycleEvent(Lifecycle.Event.ON_STOP)
        // Stop needs STARTED so that it follows handleStart even when start was deferred.
        if (AppInitWatcher.isAppInited && isInitedAtLeast(Lifecycle.State.STARTED)) {
            handleStop()
        } else {
            subscribeWhenAtLeast(Lifecycle.State.STARTED) { handleStop() }
        }
    }

    @CallSuper
    protected open fun handleStop() {
        emitInitedEvent(Lifecycle.Event.ON_STOP)
    }
}
