/*
 * Lifecycle observer that reports six callbacks through logMethod: create, start, resume, pause,
 * stop and destroy. Each call passes the owner's class, the callback name and the tag "Lifecycle".
 */
package app.lifecycle.logging

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.logging2.logMethod

class LifecycleLogger : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        // owner::class is the runtime class, so a subclass owner is reported as that subclass
        // rather than as LifecycleOwner.
        logMethod(owner::class, "onCreate", "Lifecycle")
    }

    override fun onDestroy(owner: LifecycleOwner) {
        logMethod(owner::class, "onDestroy", "Lifecycle")
    }

    override fun onPause(owner: LifecycleOwner) {
        logMethod(owner::class, "onPause", "Lifecycle")
    }

    override fun onResume(owner: LifecycleOwner) {
        logMethod(owner::class, "onResume", "Lifecycle")
    }

    override fun onStart(owner: LifecycleOwner) {
        logMethod(owner::class, "onStart", "Lifecycle")
    }

    override fun onStop(owner: LifecycleOwner) {
        logMethod(owner::class, "onStop", "Lifecycle")
    }
}
