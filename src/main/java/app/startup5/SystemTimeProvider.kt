/*
 * Supplies elapsedRealtime from SystemClock to the startup timers; getWallClockTime is an extra
 * that is not part of TimeProvider.
 */
package app.startup5

import android.os.SystemClock

object SystemTimeProvider : TimeProvider {
    fun getWallClockTime(): Long {
        return System.currentTimeMillis()
    }

    override fun elapsedRealtime(): Long {
        return SystemClock.elapsedRealtime()
    }
}
