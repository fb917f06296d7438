package co.`milavia`.bricks.utils.states

import android.os.Handler

import co.`milavia`.bricks.utils.states.commons.SystemTimeProvider

import java.util.ArrayDeque
import java.util.concurrent.TimeUnit

/**
 * State machine that supports delayed state transitions.
 */
class StateMachine<T>(
        initialState: T,
        private val listener: StateChangeListener<T>,
        private val handler: Handler = Handler(),
        private val timeProvider: TimeProvider = SystemTimeProvider,
        private val maxPendingStates: Int = 16
) {
    /**
     * The initial state is stamped with the creation time, but delays for later states are chained
     * from pending states or from the current time, never from this timestamp.
     */
    private var currentState = PendingState(initialState, timeProvider.nanoTime())
    private val pendingStates = ArrayDeque<PendingState<T>>()
    private val drainTask = Runnable { drainPendingStates() }

    /**
     * Listener notified about state changes.
     *
     * @param T state.
     */
    interface StateChangeListener<T> {
        /**
         * Notify listener about state change.
         *
         * @param oldState Old state.
         * @param newState New state.
         */
        fun onStateChanged(oldState: T, newState: T)
    }

    interface TimeProvider {
        /**
         * Returns the current time in nanoseconds.
         *
         * @return Current time in nanoseconds.
         */
        fun nanoTime(): Long
    }

    /**
     * Drain pending states from the queue. Every pending state whose execution time has
     * elapsed is applied (the listener is notified only if the state differs from the
     * current one) and removed from the queue. When the first remaining pending state is
     * not due yet, the drain task is scheduled to run at its execution time.
     */
    private fun drainPendingStates() {
        if (pendingStates.isEmpty()) {
            return
        }

        while (true) {
            val nextState = pendingStates.peek() ?: break
            // toMillis truncates, so a state due in less than 1 ms counts as due. For example,
            // 900_000 ns gives 0 and the state is applied up to 1 ms early.
            val delay = TimeUnit.NANOSECONDS.toMillis(nextState.executionTimeNanos - timeProvider.nanoTime())
            if (delay <= 0L) {
                // State timed out, apply state.
                if (nextState.state != currentState.state) {
                    val oldState = currentState
                    // A due state equal to the current one is only dropped, so the listener never
                    // sees a change to the same state.
                    currentState = nextState
                    listener.onStateChanged(oldState.state, currentState.state)
                }

                // Remove state from queue.
                pendingStates.poll()

                continue
            } else {
                // Re-schedule based on the next state's timeout.
                handler.postDelayed(drainTask, delay)
            }

            break
        }
    }

    /**
     * Clear all pending states (drops current pending state).
     */
    fun clear() {
        pendingStates.clear()
        // Removes every posted drain run, including the ones gotoState queued once per delayed
        // call.
        handler.removeCallbacks(drainTask)
    }

    /**
     * Returns upcoming state (if a state is pending) or null.
     */
    fun getPendingState(): T? {
        return pendingStates.peek()?.state
    }

    /**
     * Returns current state.
     */
    fun getState(): T {
        return currentState.state
    }

    /**
     * Change state with optional delay.
     *
     * @param state New state.
     * @param delayMillis Optional delay in milliseconds.
     */
    fun gotoState(state: T, delayMillis: Long = 0L) {
        require(delayMillis >= 0) { "delay can't be negative" }

        val lastState = pendingStates.peekLast()
        // Delays are cumulative. A state queued while another is due at now+300 ms is applied
        // after it, so delayMillis = 200 gives now+500 ms.
        val executionTime = (lastState?.executionTimeNanos ?: timeProvider.nanoTime()) +
                TimeUnit.MILLISECONDS.toNanos(delayMillis)

        // Ensure circular buffer of pending states.
        if (pendingStates.size == maxPendingStates) {
            // When full, the oldest pending state is dropped and never applied. The execution
            // times of later states stay as they were computed.
            pendingStates.poll()
        }

        pendingStates.offer(PendingState(state, executionTime))

        if (delayMillis == 0L) {
            // Runs on the caller's thread, so the listener may be notified before this returns. A
            // state still queued behind future states waits for them.
            drainTask.run()
        } else {
            // Each delayed call posts its own drain run. Extra runs find nothing due and only
            // repost.
            handler.postDelayed(drainTask, TimeUnit.NANOSECONDS.toMillis(executionTime - timeProvider.nanoTime()))
        }
    }

    /**
     * Private class for storing pending states and their execution time.
     *
     * @param T State.
     */
    private data class PendingState<T>(val state: T, val executionTimeNanos: Long)

    companion object
}
