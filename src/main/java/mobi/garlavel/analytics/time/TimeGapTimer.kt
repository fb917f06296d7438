/*
 * Adds up elapsedRealtime over start–stop spans; time includes the running span while started.
 * Example: start at 1,000, stop at 1,500, start at 2,000, and at 2,200 time reads 700.
 */
package mobi.garlavel.analytics.time

class TimeGapTimer(
    private val timeProvider: TimeProvider,
    val name: String
) {
    /**
     * While false, start does nothing, but a running span still stops normally.
     */
    var isActivated: Boolean = true

    var isStarted: Boolean = false
        private set

    var isStopped: Boolean = false
        private set

    private var startedAt = 0L
    private var elapsed = 0L

    val time: Long
        get() = if (isStarted) elapsed + timeProvider.elapsedRealtime() - startedAt else elapsed

    fun start() {
        if (!isActivated || isStarted) return
        startedAt = timeProvider.elapsedRealtime()
        isStarted = true
    }

    fun stop() {
        if (!isStarted) return
        elapsed += timeProvider.elapsedRealtime() - startedAt
        isStarted = false
        isStopped = true
    }

    /**
     * Clears every field, including isActivated's effect on nothing, so the timer can be started
     * again from zero.
     */
    fun reset() {
        isStarted = false
        isStopped = false
        startedAt = 0L
        elapsed = 0L
    }
}
