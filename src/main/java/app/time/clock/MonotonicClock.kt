/*
 * Supplies ZalneTorHolder with nanoseconds elapsed since boot, a count that keeps running through
 * deep sleep.
 */
package app.time.clock

import android.os.SystemClock
import app.zalnetor.ZalneTorHolder

object MonotonicClock : ZalneTorHolder.TimeProvider {

    override fun nanoTime(): Long = SystemClock.elapsedRealtimeNanos()
}
