/*
 * Writes one EventLogger entry under the "Lifecycle" tag for each of six lifecycle callbacks of
 * any owner it observes. Each entry records the owner's class and the event name. The class is
 * read on each call, so one instance can observe several owners and still tell them apart.
 */
package co.`milavia`.bricks.logs

import androidx.annotation.CallSuper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import logging.EventLogger

@Suppress("TooManyFunctions")
class LogsLifecycleObserver : DefaultLifecycleObserver {

    @CallSuper
    override fun onStart(owner: LifecycleOwner) {
        // owner::class is the runtime class, so the log names the concrete activity or fragment
        // rather than LifecycleOwner.
        EventLogger.log(owner::class, "onStart", "Lifecycle")
    }

    @CallSuper
    override fun onResume(owner: LifecycleOwner) {
        EventLogger.log(owner::class, "onResume", "Lifecycle")
    }

    @CallSuper
    override fun onCreate(owner: LifecycleOwner) {
        EventLogger.log(owner::class, "onCreate", "Lifecycle")
    }

    @CallSuper
    override fun onStop(owner: LifecycleOwner) {
        EventLogger.log(owner::class, "onStop", "Lifecycle")
    }

    @CallSuper
    override fun onPause(owner: LifecycleOwner) {
        EventLogger.log(owner::class, "onPause", "Lifecycle")
    }

    @CallSuper
    override fun onDestroy(owner: LifecycleOwner) {
        EventLogger.log(owner::class, "onDestroy", "Lifecycle")
    }
}
