package app.util6

import android.os.SystemClock

/**
 * A clock that returns the time elapsed since boot.
 *
 * @see SystemClock#elapsedRealtime()
 */
class ElapsedClock {

    /**
     * Milliseconds since boot, including deep sleep; unaffected by wall-clock changes.
     */
    fun elapsedRealtime(): Long {
        return SystemClock.elapsedRealtime()
    }
}
