/*
 * Fetches up to 500 stored analytics events and groups each one under every sender that supports
 * it. Each group is sent, and the events that were sent or that no sender supports are deleted.
 * The work succeeds only if every group was sent. A static flag allows one run per process at a
 * time, and an overlapping run fails at once instead of waiting.
 */
package mobi.garlavel.jobs.work.status

import android.content.Context
import androidx.collection.ArraySet
import androidx.work.Data
import androidx.work.WorkerParameters
import app.assertion.Assert
import javax.inject.Inject
import lazyvalue.LazyFactory
import mobi.garlavel.util.workmanager.AppBandmasterNeededBaseWork
import mobi.garlavel.analytics.AnalyticsDataTransmitter
import mobi.garlavel.jobs.work.status.sender.NewInnerStatsEventsWorkProcessor

class AppStatusWork(context: Context, workerParams: WorkerParameters) : AppBandmasterNeededBaseWork(context, workerParams) {

    companion object {

        /**
         * Volatile so that the reset in finally, done outside the lock, is visible to other
         * threads.
         */
        @Volatile
        private var running = false
    }

    @Inject
    lateinit var analyticsDataTransmitter: AnalyticsDataTransmitter
    @Inject
    lateinit var newInnerStatsEventsSender: NewInnerStatsEventsWorkProcessor

    private val senders = LazyFactory.create<List<EventsWorkProcessor<*>>> { createSenders() }

    @Synchronized
    override fun createResult(params: Data): Result {
        synchronized(AppStatusWork::class.java) {
            if (running) {
                return Result.failure()
            }
            running = true
        }

        try {
            return sendStoredEvents()
        } finally {
            // Reset even when sending throws. Only the run that set the flag reaches this point.
            running = false
        }
    }

    private fun sendStoredEvents(): Result {
        val fetchResults = try {
            // An IllegalStateException is treated as an expected failure. Any other throwable is
            // also reported through Assert.
            analyticsDataTransmitter.fetchEvents(500)
        } catch (ignored: IllegalStateException) {
            return Result.failure()
        } catch (exception: Throwable) {
            Assert.fail(exception)
            return Result.failure()
        }
        if (!fetchResults.isNullOrEmpty()) {
            val eventToSend = HashMap<EventsWorkProcessor<*>, MutableList<AnalyticsDataTransmitter.FetchResult>>()
            // Events to remove from the store: sent ones and ones no sender can handle
            val processedEvents = ArraySet<AnalyticsDataTransmitter.FetchResult>()
            fetchResults.forEach { fetchResult ->
                val event = fetchResult.event
                // The fold asks every sender, so an event supported by two senders goes into both
                // groups. The fold's result is true if any sender matched.
                val canProcessEvent = senders.value.fold(false) { curResult, sender ->
                    if (sender.isSupported(event)) {
                        eventToSend.getOrPut(sender, { mutableListOf() }).add(fetchResult)
                        true
                    } else {
                        curResult
                    }
                }
                if (!canProcessEvent) {
                    // Events with no sender are deleted so they are not fetched again on every
                    // run.
                    Assert.fail("No sender found for event=$event")
                    processedEvents += fetchResult
                }
            }

            fun <T : StatusEvent> EventsWorkProcessor<T>.process(fetchedEvents: List<AnalyticsDataTransmitter.FetchResult>): Boolean {
                return try {
                    val events = fetchedEvents.map { fetchResult ->
                        @Suppress("UNCHECKED_CAST")
                        fetchResult.event as T
                    }
                    // Any throwable, including one from send or from a mistyped event, counts as a
                    // failed group.
                    send(events) is EventsWorkProcessor.Result.Success
                } catch (throwable: Throwable) {
                    false
                }
            }

            // process runs before the && combines the results, so every group is sent even after
            // an earlier one failed. Example: group A fails and group B succeeds, so B's events
            // are deleted, A's are kept, and the work fails.
            val isSent = eventToSend.entries.fold(true) { curEventSendResult, entry ->
                val processResult = entry.key.process(entry.value)
                if (processResult)
                    processedEvents.addAll(entry.value)
                curEventSendResult && processResult
            }

            if (processedEvents.isNotEmpty()) {
                // An event in two groups is deleted if either group succeeded, even when the other
                // group failed.
                analyticsDataTransmitter.deleteData(processedEvents)
            }

            if (isSent) {
                return Result.success()
            } else {
                return Result.failure()
            }
        } else {
            // A null or empty fetch counts as success.
            return Result.success()
        }
    }

    private fun createSenders(): List<EventsWorkProcessor<*>> {
        return listOf(
            newInnerStatsEventsSender
        )
    }

    interface EventProcessor<in T : Event> {
        fun canProcess(event: Event): Boolean

        fun process(events: List<T>): ProcessResult

        sealed class ProcessResult {
            object Success : ProcessResult()
            object Failure : ProcessResult()
        }
    }

    interface Event

    interface StatusEvent : Event

    /**
     * isSupported decides which groups an event joins. Only a Success from send lets
     * sendStoredEvents delete that group's events.
     */
    interface EventsWorkProcessor<in T : StatusEvent> {
        fun isSupported(event: StatusEvent): Boolean

        fun send(events: List<T>): Result

        sealed class Result {
            object Success : Result()
            object Error : Result()
        }
    }
}
