/*
 * Supplies the state machine's clock as nanoseconds from the device's elapsed-realtime counter.
 */
package co.`milavia`.bricks.utils.states.commons

import android.os.SystemClock

import co.`milavia`.bricks.utils.states.StateMachine

object SystemTimeProvider : StateMachine.TimeProvider {

    override fun nanoTime(): Long {
        // Elapsed realtime counts through deep sleep and ignores wall-clock changes, so delays
        // stay monotonic.
        return SystemClock.elapsedRealtimeNanos()
    }
}
