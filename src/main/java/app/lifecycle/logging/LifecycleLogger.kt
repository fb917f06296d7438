package app.lifecycle.logging

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.logging2.ReflectLog

/**
 * Logs every lifecycle callback of the owner it observes, tagged "Lifecycle". The key is the
 * owner's runtime class, so subclasses log under their own names.
 */
class LifecycleLogger : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        ReflectLog.logMethod(owner::class, "onCreate", "Lifecycle")
    }

    override fun onDestroy(owner: LifecycleOwner) {
        ReflectLog.logMethod(owner::class, "onDestroy", "Lifecycle")
    }

    override fun onPause(owner: LifecycleOwner) {
        ReflectLog.logMethod(owner::class, "onPause", "Lifecycle")
    }

    override fun onResume(owner: LifecycleOwner) {
        ReflectLog.logMethod(owner::class, "onResume", "Lifecycle")
    }

    override fun onStart(owner: LifecycleOwner) {
        ReflectLog.logMethod(owner::class, "onStart", "Lifecycle")
    }

    override fun onStop(owner: LifecycleOwner) {
        ReflectLog.logMethod(owner::class, "onStop", "Lifecycle")
    }
}
