/*
 * Tracks the current session's start time and a COLD/WARM open state from lifecycle callbacks,
 * once observeLifecycle has attached its listener. A stop records its time, and the next resume
 * compares the gap with five minutes. If the gap is at least that long, the session clock
 * restarts. The first pause sets the state to WARM.
 */
package mobi.garlavel.app

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.TimeUnit
import mobi.garlavel.util.LifecycleUtils

class AppOpenStateController(private val mLifecycle: Lifecycle) {

    private var state: AppOpenState = AppOpenState.COLD
    private var sessionStartMillis: Long = System.currentTimeMillis()
    private var stoppedAtMillis: Long = 0

    fun getSessionStartMillis(): Long {
        return sessionStartMillis
    }

    fun getState(): AppOpenState {
        return state
    }

    fun observeLifecycle() {
        LifecycleUtils.addObserver(mLifecycle, LifecycleListener())
    }

    fun onForeground() {
        // Already foreground
        if (stoppedAtMillis == 0L) {
            return
        }

        val diffMillis = System.currentTimeMillis() - stoppedAtMillis
        // Example: a stop at 1,000 ms and a resume at 301,000 ms give a gap of 300,000 ms, exactly
        // five minutes, so the session restarts; a gap of 299,999 ms would not.
        val isColdStart = diffMillis >= TimeUnit.MINUTES.toMillis(5)

        if (isColdStart) {
            sessionStartMillis = System.currentTimeMillis()
        }
        stoppedAtMillis = 0
    }

    inner class LifecycleListener : DefaultLifecycleObserver {
        override fun onStop(owner: LifecycleOwner) {
            super.onStop(owner)
            stoppedAtMillis = System.currentTimeMillis()
        }

        override fun onResume(owner: LifecycleOwner) {
            super.onResume(owner)
            onForeground()
        }

        override fun onPause(owner: LifecycleOwner) {
            state = AppOpenState.WARM
        }
    }

    enum class AppOpenState {
        COLD,
        WARM
    }

    companion object
}
