/*
 * Steps through a configured list of send intervals, moving forward one step after each batch is
 * sent and staying on the last one. A feature update rebuilds the list but keeps the position
 * already reached, while the app going invisible restarts from the first interval. All writes
 * happen under lock.
 */
package mobi.garlavel.analytics.inner

import co.`milavia`.bricks.Assert

import java.util.ArrayDeque
import java.util.Queue
import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Singleton

import mobi.garlavel.analytics.AnalyticsSendingParams
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper

@Singleton
class InnerStatIntervalManagerReal @Inject constructor(
    private val appFeaturesHelper: GarlaVelAppFeaturesHelper
) : InnerStatIntervalManager {
    private val lock = Any()
    private var eventsSentCount = 0
    private var intervals: Queue<Long> = buildIntervalQueue()

    /**
     * Example: "30,60,x,120" gives 30000, 60000 and 120000 ms. Entries that don't parse are
     * dropped, and if none are left the default is used.
     */
    private fun buildIntervalQueue(): Queue<Long> {
        return appFeaturesHelper.analyticsStatsParams.dispatchIntervalSec
            .split(",")
            .mapNotNull { it.toLongOrNull() }
            .ifEmpty { listOf(AnalyticsSendingParams.DEFAULT_MAX_PACK_ACCUMULATING_TIME_SEC) }
            .map { TimeUnit.SECONDS.toMillis(it) }
            .also { Assert.assertFalse("Parsed intervals are empty", it.isEmpty()) }
            .let(::ArrayDeque)
    }

    /**
     * Never removes the last element, so peek always has a value once the queue is built.
     */
    private fun advanceInterval(intervals: Queue<Long>): Boolean {
        return if (intervals.size > 1) {
            intervals.poll()
            true
        } else {
            false
        }
    }

    override fun onFeaturedUpdated() {
        val intervals = buildIntervalQueue()
        synchronized(lock) {
            // Replays the recorded steps so the new list resumes at the same position.
            for (i in 0 until eventsSentCount) {
                advanceInterval(intervals)
            }
            this.intervals = intervals
        }
    }

    override fun onAppInvisible() {
        val intervals = buildIntervalQueue()
        synchronized(lock) {
            this.intervals = intervals
            eventsSentCount = 0
        }
    }

    override fun onEventsSent() {
        synchronized(lock) {
            if (advanceInterval(intervals)) {
                eventsSentCount++
            }
        }
    }

    override fun getSendIntervalMillis() = intervals.peek()
        ?: TimeUnit.SECONDS.toMillis(AnalyticsSendingParams.DEFAULT_MAX_PACK_ACCUMULATING_TIME_SEC)
}
