/*
 * Measures elapsed milliseconds from System.nanoTime, between start and stop or up to now while
 * running.
 */
package app.util6

import java.util.concurrent.TimeUnit

class Stopwatch {
    private var startNanos: Long = 0
    private var stoppedNanos: Long = 0
    private var running: Boolean = false

    fun elapsedMillis(): Long {
        // Returns 0 before any start. Calling start again resets the start time.
        val currentTimeNanos = if (running) { System.nanoTime() } else { stoppedNanos }
        return TimeUnit.MILLISECONDS.convert(currentTimeNanos - startNanos, TimeUnit.NANOSECONDS)
    }

    fun start() {
        startNanos = System.nanoTime()
        running = true
    }

    fun stop() {
        if (!running) return
        running = false
        stoppedNanos = System.nanoTime()
    }
}
