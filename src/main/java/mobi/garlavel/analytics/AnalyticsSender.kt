/*
 * Buffers events, enriches them and passes batches to an EventsSender, gated by Permission stages
 * that callers grant or revoke. sendEvent appends to the shared pending list and flushes it when
 * forced, when the batch is full or when the interval has passed; a stop of the passed lifecycle
 * also flushes. Each flush snapshots and clears the list under its lock, sends outside it, and
 * restores the batch when sending fails or SEND is not granted.
 */
package mobi.garlavel.analytics

import android.os.SystemClock
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import co.`milavia`.bricks.Assert
import java.util.EnumSet
import mobi.garlavel.util.LifecycleUtils
import timber.log.Timber

/**
 * Buffers events and sends them in batches. Nothing is collected, enriched or sent until its Permission
 * is granted.
 */
class AnalyticsSender<E>(
    processLifecycle: Lifecycle,
    private val eventsSender: EventsSender<E>,
    private val enricher: Enricher<E>,
    private val logTag: String
) {

    enum class Permission {
        COLLECT, ENRICH, SEND
    }

    data class SendEventsSettings(val maxEvents: Int, val dispatchIntervalMillis: Long, val withDelay: Boolean, val async: Boolean)

    interface Enricher<E> {
        fun isEnriched(event: E): Boolean
        fun performEnrich(event: E)
    }

    interface EventsSender<E> {
        fun runSendJob(events: List<E>, withDelay: Boolean, asynchronous: Boolean)
    }

    /**
     * Starts empty, so nothing is collected or sent until a Permission is added.
     */
    private val enabledStages: MutableSet<Permission> = EnumSet.noneOf(Permission::class.java)
    private val pendingEvents: MutableList<E> = ArrayList()
    /**
     * Set at construction, so the first dispatch interval counts from when this sender was
     * created.
     */
    private var lastSendTimeMillis = SystemClock.elapsedRealtime()

    private val processLifecycleListener: DefaultLifecycleObserver = object : DefaultLifecycleObserver {
        override fun onStop(owner: LifecycleOwner) {
            sendCollectedEvents(withDelay = false, async = true)
        }
    }

    init {
        LifecycleUtils.addLifecycleObserver(processLifecycle, processLifecycleListener)
    }

    @Synchronized
    fun addPermission(vararg nPermissions: Permission) {
        enabledStages.addAll(listOf(*nPermissions))
    }

    @Synchronized
    fun removePermission(vararg nPermissions: Permission) {
        enabledStages.removeAll(listOf(*nPermissions))
    }

    @Synchronized
    fun enableAllStages() {
        val set = EnumSet.allOf(Permission::class.java)
        enabledStages.addAll(set)
    }

    @VisibleForTesting
    fun sendCollectedEvents(withDelay: Boolean, async: Boolean): Boolean {
        // Copying and clearing under the lock lets other threads start a new batch while this one
        // is sent.
        val list: MutableList<E> = synchronized(pendingEvents) {
            ArrayList(pendingEvents).also {
                pendingEvents.clear()
            }
        }
        val success = sendEvents(list, withDelay, async)
        if (!success) {
            synchronized(pendingEvents) {
                // Failed events go after any added meanwhile and are retried on the next flush.
                pendingEvents.addAll(list)
            }
        }
        return success
    }

    private fun sendEvents(eventsToSend: List<E>, withDelay: Boolean, async: Boolean): Boolean {
        // Returning false makes callers restore the batch, so events pile up while COLLECT is
        // granted without SEND.
        if (!enabledStages.contains(Permission.SEND)) return false
        try {
            Timber.tag(logTag).d("Sending " + eventsToSend.size + " event(s)")
            if (enabledStages.contains(Permission.ENRICH)) {
                // Events enriched when collected are skipped; the rest, such as those collected
                // before ENRICH was granted, are enriched here.
                val events = eventsToSend.filterTo(ArrayList()) { !enricher.isEnriched(it) }
                for (event in events) {
                    enricher.performEnrich(event)
                }
            }
            lastSendTimeMillis = SystemClock.elapsedRealtime()
            eventsSender.runSendJob(eventsToSend, withDelay, async)
            return true
        } catch (e: Exception) {
            // Any exception from enriching or sending becomes false, so the batch is restored, not
            // lost.
            Assert.fail(e)
        }
        return false
    }

    fun sendEvent(event: E, immediately: Boolean, settings: SendEventsSettings): Boolean {
        // Without COLLECT the event is dropped, not buffered.
        if (!enabledStages.contains(Permission.COLLECT)) return false
        Timber.tag(logTag).d("Sending event: $event")
        if (enabledStages.contains(Permission.ENRICH) && !enricher.isEnriched(event)) {
            enricher.performEnrich(event)
        }
        var listToSend: List<E> = emptyList()
        var readyToSend = false
        synchronized(pendingEvents) {
            pendingEvents += event
            val hasMaxEvents = pendingEvents.size >= settings.maxEvents
            val intervalPassed = SystemClock.elapsedRealtime() - lastSendTimeMillis >= settings.dispatchIntervalMillis
            // Example: maxEvents 10 with 9 already pending makes 10, so the batch goes; with 3
            // pending, last send at 1000 ms, now 61000 ms and interval 60000 ms, the interval test
            // sends.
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
        // Also reached when the event was only buffered; listToSend is then empty, nothing is
        // re-added and false is returned.
        if (!success) { // failed to send somehow, put events back
            Timber.tag(logTag).d("Failed to send ${pendingEvents.size} events. Putting them back")
            synchronized(pendingEvents) {
                pendingEvents.addAll(listToSend)
            }
        }
        return success
    }
}
