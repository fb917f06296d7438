/*
 * Tracks when the current app session started, driven by lifecycle events once observeLifecycle is
 * called. A stop records its time, and the next resume starts a new session if the stop lasted at
 * least five minutes. Any pause marks the state WARM.
 */
package app.launch

import androidx.annotation.UiThread
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.util6.LifecycleObserverUtils

class SessionTracker(private val lifecycle: Lifecycle) {

    enum class SessionState {
        COLD, WARM
    }

    private var sessionStartTime = System.currentTimeMillis()
    private var stoppedAt: Long = 0
    private var state = SessionState.COLD

    @UiThread
    fun onAppResumed() {
        // A resume with no stop recorded since the last resume, such as the first resume, keeps
        // the current session.
        if (stoppedAt == 0L) return
        val stopCurrentPeriod = System.currentTimeMillis() - stoppedAt
        // Example: stopped at 1,000,000 ms and resumed at 1,400,000 ms gives 400,000 >= 300,000,
        // so a new session starts; resumed at 1,200,000 the session continues.
        if (stopCurrentPeriod >= THRESHOLD) {
            // creating new session here
            sessionStartTime = System.currentTimeMillis()
        }

        // reset the value
        stoppedAt = 0
    }

    fun getSessionStartTime() = sessionStartTime

    fun getState() = state

    fun observeLifecycle() {
        LifecycleObserverUtils.addObserverIfMain(
            lifecycle,
            object : DefaultLifecycleObserver {

                override fun onPause(owner: LifecycleOwner) {
                    // Nothing here sets the state back, so it stays WARM after the first pause.
                    state = SessionState.WARM
                }

                override fun onResume(owner: LifecycleOwner) {
                    super.onResume(owner)
                    onAppResumed()
                }

                override fun onStop(owner: LifecycleOwner) {
                    super.onStop(owner)
                    stoppedAt = System.currentTimeMillis()
                }
            }
        )
    }

    companion object {
        // five minutes
        private const val THRESHOLD = 300_000L
    }
}
