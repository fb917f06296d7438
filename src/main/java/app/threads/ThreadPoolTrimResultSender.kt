/*
 * Periodically snapshots every live JVM thread and reports to analytics how many of them
 * ExecutorFactory maps to a parent package, counted per parent. start() reads
 * trimThreadsAnalyticsParams2 once and, if it is enabled, fixes the period and launches the loop.
 * startEventJobIfNeeded() runs that loop on the IO dispatcher: build one event, send it, then
 * wait. stop() cancels the job. Both of these methods return early while the params are disabled.
 */
package app.threads

import app.analytics.AnalyticsEventSender
import app.coroutines.DispatcherProvider
import app.executor.ExecutorFactory
import app.experiments3.FeatureConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import mobi.garlavel.analytics.inner.json.ThreadsStatsEvent
import mobi.garlavel.analytics.inner.json.properties.ThreadParent
import mobi.garlavel.analytics.inner.json.properties.TrimThreadsInfo
import mobi.garlavel.analytics.inner.json.properties.TrimThreadsProperties

class ThreadPoolTrimResultSender(
        private val innerEventsTracker: AnalyticsEventSender,
        private val appFeaturesHelper: FeatureConfig,
        private val coroutinesDispatchersProvider: DispatcherProvider
) {
    /**
     * Set only by start(); stop() leaves it true, so a later start() returns early, and only
     * startEventJobIfNeeded() relaunches the loop.
     */
    private var started = false
    private var trimJob: Job? = null

    /**
     * Default of 120 s, that is 120000 ms, used until start() replaces it with periodSec.
     */
    private var trimIntervalMs = 120L.toMillis()

    /**
     * Each read builds a new flow from a thread snapshot taken at that moment. With 40 live
     * threads and 10 mapped by ExecutorFactory, the share is 10 * 100.0 / 40 = 25.0.
     */
    private val createEvent: Flow<ThreadsStatsEvent>
        get() {
            return flowOf(Thread.getAllStackTraces().keys)
                    .map { threads ->
                        val threadIds = threads.map { it.id }
                        val threadParentMap = ExecutorFactory.getThreadPackagesExcept(threadIds)
                        // Share of live threads that belong to controlled executors, in percent
                        val controlledEstimatedPercentage =
                                if (threadIds.isEmpty()) 0.0 else threadParentMap.size * 100.0 / threadIds.size
                        ThreadsStatsEvent(
                                TrimThreadsProperties(
                                        TrimThreadsInfo(
                                                threadIds.size,
                                                threadParentMap.size,
                                                controlledEstimatedPercentage,
                                                threadParentMap.buildThreadParents()
                                        )
                                )
                        )
                    }
        }

    private fun Long.toMillis(): Long {
        return this * 1000
    }

    /**
     * Counts the mapped threads per parent name: values ["io", "io", "net"] give
     * ThreadParent("io", 2) and ThreadParent("net", 1).
     */
    private fun Map<Long, String>.buildThreadParents(): List<ThreadParent> = values.groupingBy { it }
            .eachCount().map { (parent, count) -> ThreadParent(parent, count) }

    fun start() {
        if (started) return

        val analyticsParams = appFeaturesHelper.trimThreadsAnalyticsParams2
        if (analyticsParams.isEnabled) {
            started = true
            trimIntervalMs = analyticsParams.periodSec.toMillis()
            startEventJobIfNeeded()
        }
    }

    fun stop() {
        if (appFeaturesHelper.trimThreadsAnalyticsParams2.isDisabled) return

        trimJob?.cancel()
        trimJob = null
    }

    fun startEventJobIfNeeded() {
        // Because && binds tighter than ||, the launch is skipped when a job is still active or
        // the params are disabled. A cancelled or finished job gets replaced.
        val shouldSkip = trimJob != null && trimJob?.isActive ?: false || appFeaturesHelper.trimThreadsAnalyticsParams2.isDisabled
        if (shouldSkip) return
        // The scope is created fresh and has no parent, so the loop ends only through
        // trimJob.cancel().
        trimJob = CoroutineScope(coroutinesDispatchersProvider.ioDispatcher).launch {
            while (isActive) {
                // The first event is sent right away, and the delay then separates each later one.
                createEvent.onEach(innerEventsTracker::trackTrimThreads).collect()
                delay(trimIntervalMs)
            }
        }
    }

}
