/*
 * Holds one start and one end timestamp, both defaulting to SystemClock.elapsedRealtime(), and
 * reports the milliseconds between them; -1 marks a time that has not been recorded yet.
 */
package mobi.garlavel.perftest.metrics.api.models

import android.os.SystemClock

class Event {
    private var startTimeMillis = UNSET_TIME

    private var endTimeMillis = UNSET_TIME

    ///////////////////////////////////////////////////////////////////////////
    // API
    ///////////////////////////////////////////////////////////////////////////
    fun isFinished(): Boolean = startTimeMillis != UNSET_TIME && endTimeMillis != UNSET_TIME

    /**
     * This does not check isFinished(), so callers must check it first; with end unset the result
     * is -1 minus start.
     */
    fun getTotalTimeMillis(): Long = endTimeMillis - startTimeMillis

    fun end(timeMillis: Long = SystemClock.elapsedRealtime()) {
        endTimeMillis = timeMillis
    }

    fun start(timeMillis: Long = SystemClock.elapsedRealtime()) {
        startTimeMillis = timeMillis
        // Restarting clears the end time, so a reused event reads as unfinished until end() runs
        // again.
        endTimeMillis = UNSET_TIME
    }

    private companion object {
        const val UNSET_TIME = -1L
    }
}
