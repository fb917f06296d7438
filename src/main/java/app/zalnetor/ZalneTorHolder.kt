/*
 * Delays state changes. Each enqueued value gets an execution time chained after the last queued
 * one, and a handler runnable applies queued values in order once they are due, notifying the
 * listener with the old and new state. The queue is a bounded deque and currentState is the last
 * applied value. clear drops queued values without touching currentState.
 */
package app.zalnetor

import android.os.Handler
import app.time.clock.MonotonicClock
import java.util.ArrayDeque
import java.util.concurrent.TimeUnit

/**
 * Handles object with state changes,
 * that are going to be applied in future.
 */
class ZalneTorHolder<T>(
    initialState: T,
    private val listener: StateListener<T>,
    private val handler: Handler = Handler(),
    private val timeProvider: TimeProvider = MonotonicClock,
    private val maxPendingStates: Int = 16
) {

    private val pendingRunnable = Runnable { drainPending() }
    private var currentState: PendingState<T> = PendingState(initialState, timeProvider.nanoTime())
    private val pendingStates = ArrayDeque<PendingState<T>>()

    /**
     * Clear pending states.
     */
    fun clear() {
        pendingStates.clear()
        handler.removeCallbacks(pendingRunnable)
    }

    /**
     * Post a pending state change, that will be applied after [delayMillis].
     *
     * @param state value to be applied
     * @param delayMillis time in millis to wait after the last pending state before applying this one.
     */
    fun enqueue(
        state: T,
        delayMillis: Long
    ) {
        require(delayMillis >= 0) {
            "delay can't be negative"
        }
        // Chains after the last queued time, or after now when the queue is empty: with a last
        // entry due at now+100ms, a 50ms delay schedules now+150ms.
        val executionTime = (pendingStates.peekLast()?.executionTimeNanos ?: timeProvider.nanoTime())
            .plus(TimeUnit.MILLISECONDS.toNanos(delayMillis))
        // At capacity the oldest queued state is dropped without being applied.
        if (pendingStates.size == maxPendingStates) pendingStates.poll()
        pendingStates.offer(PendingState(state, executionTime))
        // A zero delay drains synchronously on the caller's thread, applying whatever is already
        // due.
        if (delayMillis == 0L) pendingRunnable.run() else handler.postDelayed(
            pendingRunnable,
            TimeUnit.NANOSECONDS.toMillis(executionTime - timeProvider.nanoTime())
        )
    }

    private fun drainPending() {
        if (pendingStates.isEmpty()) return
        do {
            val result = dispatchNext()
        } while (result)
    }

    private fun dispatchNext(): Boolean {
        val drainGroup = pendingStates.peek() ?: return false
        // Truncation to millis means a head less than 1ms ahead counts as due.
        val calculateDelay = TimeUnit.NANOSECONDS.toMillis(
            drainGroup.executionTimeNanos - timeProvider.nanoTime()
        )
        if (calculateDelay <= 0) {
            // A value equal to the current one is removed without notifying the listener.
            if (drainGroup.state != currentState.state) {
                val previousState = currentState
                currentState = drainGroup
                listener.onStateChanged(previousState.state, currentState.state)
            }
            pendingStates.poll()
            return true
        } else {
            // When the head is not due, this reschedules for its remaining time and stops the
            // loop.
            handler.postDelayed(pendingRunnable, calculateDelay)
        }
        return false
    }
    interface StateListener<T> {

        fun onStateChanged(oldState: T, newState: T)
    }

    private data class PendingState<T>(val state: T, val executionTimeNanos: Long)

    interface TimeProvider {

        fun nanoTime(): Long
    }
}
