/*
 * Supplies a stepped schedule of dispatch delays in milliseconds, read from a comma-separated list
 * of seconds in the feature config. advance moves one step along the list but never past the last
 * entry. reset starts over from freshly read config, and restoreIntervals re-reads config while
 * replaying the recorded number of steps.
 */
package app.analytics

import app.assertion.Assert
import app.experiments3.FeatureConfig
import app.status.events.StatusDefaults
import java.util.ArrayDeque
import java.util.Queue
import java.util.concurrent.TimeUnit

class DispatchIntervalPolicy(private val appFeaturesHelper: FeatureConfig) : IntervalPolicy {

    private var intervals = parseDispatchIntervals()
    private var attemptCount = 0
    private val lock = Any()

    private fun parseDispatchIntervals(): Queue<Long> {
        // Entries that fail toLongOrNull are dropped, so "30,60" gives [30000, 60000] but "30, 60"
        // gives only [30000]. With no entries left, the default delay is used.
        val intervals = appFeaturesHelper.analyticsStatsParams.dispatchIntervalSec
                .split(",")
                .mapNotNull(String::toLongOrNull)
                .ifEmpty { listOf(StatusDefaults.defaultDelay) }
                .map(TimeUnit.SECONDS::toMillis)
        Assert.assertFalse("Parsed intervals are empty", intervals.isEmpty())
        return ArrayDeque(intervals)
    }

    /**
     * Keeps at least one entry, so the last interval repeats once the list is used up.
     */
    private fun dropFirstInterval(intervals: Queue<Long>): Boolean {
        val dropped = intervals.size > 1
        if (dropped) {
            intervals.poll()
        }
        return dropped
    }

    override fun getNextIntervalMillis(): Long {
        return intervals.peek() ?: TimeUnit.SECONDS.toMillis(StatusDefaults.defaultDelay)
    }

    override fun restoreIntervals() {
        synchronized(lock) {
            val intervals = parseDispatchIntervals()
            repeat(attemptCount) {
                dropFirstInterval(intervals)
            }
            this.intervals = intervals
        }
    }

    override fun advance() {
        synchronized(lock) {
            val dropped = dropFirstInterval(intervals)
            if (dropped) {
                attemptCount++
            }
        }
    }

    override fun reset() {
        synchronized(lock) {
            intervals = parseDispatchIntervals()
            attemptCount = 0
        }
    }
}
