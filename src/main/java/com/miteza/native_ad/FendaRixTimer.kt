/*
 * Keeps one process-wide start time, set only by the first initTimer call. isTimerElapsed stays
 * false before that; for example, isTimerElapsed(30) needs 30,000 ms.
 */
package com.miteza.native_ad

import android.os.SystemClock
import java.util.concurrent.TimeUnit

object FendaRixTimer {

    private var startTimeMs = 0L

    fun initTimer() {
        if (startTimeMs == 0L) {
            startTimeMs = SystemClock.elapsedRealtime()
        }
    }

    fun isTimerElapsed(seconds: Int): Boolean =
        startTimeMs != 0L &&
            SystemClock.elapsedRealtime() - startTimeMs >= TimeUnit.SECONDS.toMillis(seconds.toLong())
}
