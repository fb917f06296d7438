package mobi.garlavel.analytics

import android.os.SystemClock
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import assertions.Assertions
import java.util.EnumSet
import lifecycle.LifecycleUtils
import mobi.garlavel.app.AppOpenStateController

/**
 * Buffers events and sends them in batches. Nothing is collected, enriched or sent until its Stage
 * is enabled.
 */
class AnalyticsSender<E>(
    processLifecycle: Lifecycle,
    private val eventsSender: EventsSender<E>,
    private val enricher: EventEnricher<E>,
    private val logTag: String,
    private val appOpenStateController: AppOpenStateController
) {

    enum class Stage {
        COLLECT, ENRICH, SEND
    }

    data class SendEventsSettings(val maxEvents: Int, val dispatchIntervalMillis: Long, val withDelay: Boolean, val async: Boolean)

    interface EventEnricher<E> {
        fun isEnriched(event: E): Boolean
        fun enrich(event: E, appOpenStateController: AppOpenStateController)
    }

    interface EventsSender<E> {
        fun sendEvents(events: List<E>, withDelay: Boolean, asynchronous: Boolean)
    }

    private val enabledStages: MutableSet<Stage> = EnumSet.noneOf(Stage::class.java)
    private val pendingEvents: MutableList<E> = ArrayList()
    private var lastSendTimeMillis = SystemClock.elapsedRealtime()

    /**
     * On process stop, pending events are flushed without delay instead of waiting for the next
     * collectEvent.
     */
    private val processLifecycleListener: DefaultLifecycleObserver = object : DefaultLifecycleObserver {
        override fun onStop(owner: LifecycleOwner) {
            flushPendingEvents(withDelay = false, async = true)
        }
    }

    init {
        LifecycleUtils.addLifecycleObserver(processLifecycle, processLifecycleListener)
    }

    @Synchronized
    fun enableStages(vararg nPermissions: Stage) {
        enabledStages.addAll(listOf(*nPermissions))
    }

    @Synchronized
    fun enableAllStages() {
        val set = EnumSet.allOf(Stage::class.java)
        enabledStages.addAll(set)
    }

    @VisibleForTesting
    fun flushPendingEvents(withDelay: Boolean, async: Boolean): Boolean {
        // Copies and clears under the lock, then sends outside it. A failed batch is appended back
        // after any events that arrived meanwhile.
        val list: MutableList<E> = synchronized(pendingEvents) {
            ArrayList(pendingEvents).also {
                pendingEvents.clear()
            }
        }
        val success = sendEvents(list, withDelay, async)
        if (!success) {
            synchronized(pendingEvents) {
                pendingEvents.addAll(list)
            }
        }
        return success
    }

    private fun sendEvents(eventsToSend: List<E>, withDelay: Boolean, async: Boolean): Boolean {
        // Without SEND, this returns false and callers put the batch back, so events pile up until
        // SEND is enabled.
        if (!enabledStages.contains(Stage.SEND)) return false
        try {
            r11.a_2.g(logTag).a("Sending " + eventsToSend.size + " event(s)")
            if (enabledStages.contains(Stage.ENRICH)) {
                // Events already enriched when collected are skipped.
                val events = eventsToSend.filterTo(ArrayList()) { !enricher.isEnriched(it) }
                for (event in events) {
                    enricher.enrich(event, appOpenStateController)
                }
            }
            // Set before sending, so a sender that throws still restarts the dispatch interval.
            lastSendTimeMillis = SystemClock.elapsedRealtime()
            eventsSender.sendEvents(eventsToSend, withDelay, async)
            return true
        } catch (e: Exception) {
            Assertions.fail(e)
        }
        return false
    }

    fun collectEvent(event: E, immediately: Boolean, settings: SendEventsSettings): Boolean {
        // Without COLLECT, the event is dropped, not buffered.
        if (!enabledStages.contains(Stage.COLLECT)) return false
        r11.a_2.g(logTag).a("Sending event: $event")
        if (enabledStages.contains(Stage.ENRICH) && !enricher.isEnriched(event)) {
            enricher.enrich(event, appOpenStateController)
        }
        var listToSend: List<E> = emptyList()
        var readyToSend = false
        synchronized(pendingEvents) {
            pendingEvents += event
            val hasMaxEvents = pendingEvents.size >= settings.maxEvents
            val intervalPassed = SystemClock.elapsedRealtime() - lastSendTimeMillis >= settings.dispatchIntervalMillis
            // With maxEvents 10 and an interval of 30000 ms, a batch goes out on the 10th pending
            // event, or on any event 30 s after the last send.
            readyToSend = immediately || intervalPassed || hasMaxEvents
            if (readyToSend) {
                listToSend = ArrayList(pendingEvents)
                pendingEvents.clear()
            }
        }
        var success = false
        if (readyToSend) {
            success = sendEvents(listToSend, settings.withDelay, settings.async)
        }
        // Also reached when not ready. listToSend is then empty, so nothing is re-added, and false
        // is returned for a buffered event.
        if (!success) { // failed to send somehow, put events back
            r11.a_2.g(logTag).a("Failed to send ${pendingEvents.size} events. Putting them back")
            synchronized(pendingEvents) {
                pendingEvents.addAll(listToSend)
            }
        }
        return success
    }
}
