/*
 * Runs the wrapped action only when more than the debounce interval of uptime has passed since its
 * previous run.
 */
package app.util6

import android.os.SystemClock
import java.util.concurrent.TimeUnit

class ActionDebouncer(private val action: () -> Unit, private val debounceTimeMillis: Long = TimeUnit.SECONDS.toMillis(1)) {

    private var lastInvokeTime: Long = 0

    fun invokeIfReady() {
        if (SystemClock.uptimeMillis() - lastInvokeTime > debounceTimeMillis) {
            action.invoke()
            // Stamped after the action returns, so the gap counts from its end: with 1000 ms and a
            // stamp of 5000, a call at 6000 is skipped and one at 6001 runs.
            lastInvokeTime = SystemClock.uptimeMillis()
        }
    }
}
