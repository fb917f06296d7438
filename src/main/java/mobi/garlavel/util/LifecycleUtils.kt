/*
 * Adds and removes lifecycle observers, always running the actual Lifecycle call on the main
 * thread. If the caller is already on the main thread, the call runs directly; otherwise it is
 * posted to a lazily created main-looper handler. A posted add or remove runs later, so a
 * background caller cannot assume the observer is registered or removed when the method returns.
 */
package mobi.garlavel.util

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

object LifecycleUtils {

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun addObserver(lifecycle: Lifecycle, observer: LifecycleObserver) {
        runOnMainThread { lifecycle.addObserver(observer) }
    }

    @JvmStatic
    fun addLifecycleObserver(lifecycle: Lifecycle, observer: LifecycleObserver) {
        // Alias of addObserver with identical behaviour.
        addObserver(lifecycle, observer)
    }

    @JvmStatic
    fun removeObserver(lifecycle: Lifecycle, observer: LifecycleObserver) {
        runOnMainThread { lifecycle.removeObserver(observer) }
    }

    private fun runOnMainThread(action: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action()
        } else {
            mainHandler.post(action)
        }
    }
}
