/*
 * Measures elapsed time with the monotonic System.nanoTime. Call start() before getTime(), which
 * reads live while running and returns the frozen span after stop(); before any start it returns
 * 0.
 */
package mobi.garlavel.util

import java.util.concurrent.TimeUnit
import javax.inject.Inject

class Timer @Inject constructor() {
    private var startTime: Long = 0
    private var stopTime: Long = 0
    private var running = false

    fun start() {
        startTime = System.nanoTime()
        running = true
    }

    fun stop() {
        if (!running) return
        running = false
        stopTime = System.nanoTime()
    }

    fun getTime() : Long {
        val endTime: Long = if (running) {
            System.nanoTime()
        } else {
            stopTime
        }

        // The conversion truncates, so 1,999,999 ns gives 1 ms.
        return TimeUnit.MILLISECONDS.convert(endTime - startTime, TimeUnit.NANOSECONDS)
    }
}
