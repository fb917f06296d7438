/*
 * Measures elapsed time with the injected clock. Durations accumulate across start/stop pairs
 * until reset, and start is ignored while deactivated or already running. For example, start at
 * 100, stop at 250, start at 300 and stop at 350 gives 200.
 */
package app.startup5

class StartTimer(
    private val timeProvider: TimeProvider,
    val name: String
) {
    private var activated = true
    private var running = false
    private var complete = false
    private var startedAt = 0L
    private var duration = 0L

    fun start() {
        if (!activated || running) return
        startedAt = timeProvider.elapsedRealtime()
        running = true
    }

    fun stop() {
        if (!running) return
        duration += timeProvider.elapsedRealtime() - startedAt
        running = false
        complete = true
    }

    fun isRunning(): Boolean = running

    fun isComplete(): Boolean = complete

    fun getDuration(): Long =
        if (running) duration + timeProvider.elapsedRealtime() - startedAt else duration

    fun reset() {
        running = false
        complete = false
        startedAt = 0L
        duration = 0L
    }

    fun setActivated(isActivated: Boolean) {
        activated = isActivated
    }
}
