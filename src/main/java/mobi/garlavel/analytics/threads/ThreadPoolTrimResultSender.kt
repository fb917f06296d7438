/*
 * Periodically samples every live JVM thread, counts the ones the ads executor provider reports as
 * trimmed, and sends the counts, their percentage share and per-name tallies as a threads-stats
 * event. init reads the feature params once and starts the loop, startEventJobIfNeeded launches a
 * coroutine on the default dispatcher unless one is already active, and onStopEventJob cancels it.
 */
package mobi.garlavel.analytics.threads

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

import mobi.garlavel.ads.threads.CustomGarlaVelAdsExecutorsProvider
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.analytics.inner.json.ThreadsStatsEvent
import mobi.garlavel.analytics.inner.json.properties.ThreadParent
import mobi.garlavel.analytics.inner.json.properties.TrimThreadsInfo
import mobi.garlavel.analytics.inner.json.properties.TrimThreadsProperties
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider

@Singleton
class ThreadPoolTrimResultSender @Inject constructor(
    private val innerEventsTracker: InnerEventsTracker,
    private val appFeaturesHelper: GarlaVelAppFeaturesHelper,
    private val coroutinesDispatchersProvider: CoroutinesDispatchersProvider
) {
    private var initialized = false
    private var eventJob: Job? = null
    /**
     * Defaults to 120 seconds, which is 120000 ms, until init replaces it with the period from the
     * feature params.
     */
    private var periodMillis: Long = 120L.toMillis()

    /**
     * A new flow is built on each pass of the loop, so every event comes from a fresh thread
     * snapshot; each flow emits exactly one event.
     */
    private fun createEvent(): Flow<ThreadsStatsEvent> = flowOf(Thread.getAllStackTraces().keys)
        .map { threads ->
            val controlledThreadsIds = CustomGarlaVelAdsExecutorsProvider.getTrimmedIds(threads.map { it.id })
            val threadsCount = threads.size
            val controlledThreadsCount = controlledThreadsIds.size
            // Share of controlled threads among all threads, in percent
            val controlledThreadsPart = if (threads.isEmpty()) 0.0 else controlledThreadsCount * 100.0 / threads.size
            val trimThreadsInfo = TrimThreadsInfo(threadsCount, controlledThreadsCount, controlledThreadsPart, sortThreadsByPackageName(controlledThreadsIds))
            ThreadsStatsEvent(TrimThreadsProperties(trimThreadsInfo))
        }

    // Converts seconds to milliseconds
    private fun Long.toMillis(): Long = this * 1000

    /**
     * Counts how many controlled threads share each map value, so the values a, a, b become (a, 2)
     * and (b, 1); the entries keep first-seen order and are not sorted.
     */
    internal fun sortThreadsByPackageName(controlledThreadIds: Map<Long, String>): List<ThreadParent> {
        return controlledThreadIds.values.groupingBy { it }.eachCount().map {
            ThreadParent(it.key, it.value)
        }
    }

    fun init() {
        // When the feature is disabled, initialized stays false, so a later init call checks the
        // params again.
        if (initialized) return
        val trimThreadsAnalyticsParams2 = appFeaturesHelper.trimThreadsAnalyticsParams2
        if (trimThreadsAnalyticsParams2.isEnabled.not()) return
        initialized = true
        periodMillis = trimThreadsAnalyticsParams2.periodSec.toMillis()
        startEventJobIfNeeded()
    }

    /**
     * Clearing the reference after cancelling lets startEventJobIfNeeded launch a new loop later.
     */
    fun onStopEventJob() {
        if (appFeaturesHelper.trimThreadsAnalyticsParams2.isDisabled) return
        eventJob?.cancel()
        eventJob = null
    }

    fun startEventJobIfNeeded() {
        if (eventJob?.isActive == true || appFeaturesHelper.trimThreadsAnalyticsParams2.isDisabled) return
        eventJob = CoroutineScope(coroutinesDispatchersProvider.defaultDispatcher).launch {
            while (isActive) {
                createEvent()
                    .onEach {
                        innerEventsTracker.trackThreadsStatsEvent(it)
                    }.collect()
                // Waits for the period between samples; a cancel during this wait ends the loop.
                delay(periodMillis)
            }
        }
    }
}
