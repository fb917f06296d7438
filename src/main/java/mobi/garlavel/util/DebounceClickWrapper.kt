/*
 * Runs the wrapped action at most once per debounce window (one second by default), measured on
 * the elapsed-realtime clock. Calls that come sooner are dropped, not deferred.
 */
package mobi.garlavel.util

import android.os.SystemClock

class DebounceClickWrapper(
    private val action: () -> Unit,
    private val debounceMillis: Long = DEFAULT_DEBOUNCE_MILLIS
) {

    private var lastActionTime = 0L

    fun performAction() {
        val now = SystemClock.elapsedRealtime()
        // A zero lastActionTime means the action has not run yet, so the first call passes.
        if (lastActionTime != 0L && now - lastActionTime < debounceMillis) {
            return
        }
        lastActionTime = now
        action()
    }

    private companion object {
        const val DEFAULT_DEBOUNCE_MILLIS = 1000L
    }
}
