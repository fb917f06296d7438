/*
 * Records one interval from start and end timestamps, which default to
 * SystemClock.elapsedRealtime, and uses -1 to mark an unset timestamp.
 */
package mobi.garlavel.gallery.items.exoplayer

import android.os.SystemClock

class EventTimeImpl : EventTime {

    private var startTimeMillis: Long = UNSET_TIME
    private var endTimeMillis: Long = UNSET_TIME

    /**
     * Only meaningful once isFinished is true: with start 1000 and end unset, this gives -1 - 1000
     * = -1001.
     */
    override val totalTimeMillis: Long
        get() = endTimeMillis - startTimeMillis

    override val isFinished: Boolean
        get() = startTimeMillis != UNSET_TIME && endTimeMillis != UNSET_TIME

    /**
     * end is cleared here.
     */
    fun start(timeMillis: Long = SystemClock.elapsedRealtime()) {
        startTimeMillis = timeMillis
        endTimeMillis = UNSET_TIME
    }

    fun end(timeMillis: Long = SystemClock.elapsedRealtime()) {
        endTimeMillis = timeMillis
    }

    private companion object {
        const val UNSET_TIME: Long = -1
    }
}
