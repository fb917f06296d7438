/*
 * Buffers events in memory and hands them to an EventSender in batches, gated by stages that are
 * switched on at runtime. addEvent queues an event only while COLLECT is enabled. It sends the
 * whole buffer when asked to send immediately, when the count reaches maxEvents, or when the
 * dispatch interval has passed since the last send. Sending needs SEND, and ENRICH adds enricher
 * calls. When the process lifecycle stops, the buffer is flushed without delay. Any batch that is
 * not sent goes back into the buffer for a later attempt.
 */
package app.status.events

import android.os.SystemClock
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Lifecycle
import app.assertion.Assert
import app.util6.LifecycleObserverUtils
import java.util.EnumSet
import timber.log.Timber

class EventBatcher<E>(
    processLifecycle: Lifecycle,
    private val eventsSender: EventSender<E>,
    private val enricher: EventEnricher<E>,
    private val logTag: String
) {
    private val pendingEvents = mutableListOf<E>()
    /**
     * elapsedRealtime is monotonic, so the interval is not disturbed by wall-clock changes. The
     * first interval is measured from construction.
     */
    private var lastSendTime = SystemClock.elapsedRealtime()
    /**
     * No stage is enabled at first, so addEvent and sendBatch return false until a caller enables
     * stages.
     */
    private val enabledStages: MutableSet<BatcherStage> = EnumSet.noneOf(BatcherStage::class.java)

    interface EventSender<E> {
        fun send(events: List<E>, withDelay: Boolean, async: Boolean)
    }

    interface EventEnricher<E> {
        fun needsEnrichment(event: E): Boolean
        fun enrich(event: E)
    }

    enum class BatcherStage {
        COLLECT,
        ENRICH,
        SEND
    }

    data class SendEventsSettings(
        val maxEvents: Int,
        val dispatchIntervalMillis: Long,
        val withDelay: Boolean,
        val async: Boolean
    )

    /**
     * Queued events are handed to the sender when the app stops, instead of waiting for another
     * addEvent to trigger a send.
     */
    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onStop(owner: LifecycleOwner) {
            flush(withDelay = false, async = true)
        }
    }

    init {
        LifecycleObserverUtils.addObserverIfMain(processLifecycle, lifecycleObserver)
    }

    @Synchronized
    fun enableStages(vararg nPermissions: BatcherStage) {
        enabledStages.addAll(nPermissions)
    }

    @Synchronized
    fun enableAllStages() {
        enabledStages.addAll(EnumSet.allOf(BatcherStage::class.java))
    }

    /**
     * Sends the given events through the sender.
     *
     * @param eventsToSend events to send
     * @param withDelay whether the events are sent with a delay
     * @param async whether sending runs asynchronously
     * @return true success otherwise false
     */
    private fun sendBatch(
        eventsToSend: List<E>,
        withDelay: Boolean,
        async: Boolean
    ): Boolean {
        // Returning false makes both callers put the batch back into the buffer.
        if (!enabledStages.contains(BatcherStage.SEND)) {
            return false
        }

        var hasSent = false
        try {
            Timber.tag(logTag).d("Sending ${eventsToSend.size} event(s)")
            if (enabledStages.contains(BatcherStage.ENRICH)) {
                eventsToSend.filterNot(enricher::needsEnrichment).forEach(enricher::enrich)
            }
            // The timer is reset before the send call, so a send that throws still restarts the
            // dispatch interval.
            lastSendTime = SystemClock.elapsedRealtime()
            eventsSender.send(eventsToSend, withDelay, async)
            // Success means only that send returned without throwing. An exception is reported
            // through Assert.fail and gives false.
            hasSent = true
        } catch (e: Exception) {
            Assert.fail(e)
        }

        return hasSent
    }

    /**
     * Sends all queued events and puts them back if sending fails.
     *
     * @param withDelay whether the events are sent with a delay
     * @param async whether sending runs asynchronously
     * @return true success otherwise false
     */
    fun flush(withDelay: Boolean, async: Boolean): Boolean {
        // The buffer is swapped out under the lock and sent outside it, so addEvent can keep
        // queuing. On failure the old events are appended after any events added in the meantime.
        val oldEvents = synchronized(pendingEvents) {
            val temp = pendingEvents.toMutableList()
            pendingEvents.clear()
            temp
        }

        val hasSent = sendBatch(oldEvents, withDelay, async)
        if (!hasSent) {
            synchronized(pendingEvents) {
                pendingEvents.addAll(oldEvents)
            }
        }

        return hasSent
    }

    fun addEvent(
        event: E,
        immediately: Boolean,
        settings: SendEventsSettings
    ): Boolean {
        if (!enabledStages.contains(BatcherStage.COLLECT)) {
            return false
        }

        Timber.tag(logTag).d("Sending event: $event")

        if (enabledStages.contains(BatcherStage.ENRICH) && !enricher.needsEnrichment(event)) {
            enricher.enrich(event)
        }

        var needSend = false
        var oldEvents: List<E> = emptyList()
        synchronized(pendingEvents) {
            pendingEvents.add(event)
            // With maxEvents 10 and a dispatch interval of 5000 ms, the tenth queued event
            // triggers a send. So does any event that arrives 5000 ms or more after the last send.
            val eventsCountOverflow = pendingEvents.size >= settings.maxEvents
            val delayOverflow = SystemClock.elapsedRealtime() - lastSendTime >=
                settings.dispatchIntervalMillis
            needSend = immediately || eventsCountOverflow || delayOverflow
            if (needSend) {
                // The batch is copied inside the lock and sent outside it.
                oldEvents = pendingEvents.toList()
                pendingEvents.clear()
            }
        }

        var hasSent = false
        if (needSend) {
            hasSent = sendBatch(oldEvents, settings.withDelay, settings.async)
        }

        // When no send was needed, oldEvents is still empty, so only a failed send actually
        // requeues events.
        if (!hasSent) {
            Timber.tag(logTag).d("Failed to send ${pendingEvents.size} events. Putting them back")
            synchronized(pendingEvents) {
                pendingEvents.addAll(oldEvents)
            }
        }

        return hasSent
    }
}
