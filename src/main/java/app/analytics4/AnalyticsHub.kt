/*
 * Fans analytics calls out to each tracker in its list and holds events and user properties that
 * arrive before initialize. Initialization sets the flag and replays the buffers through the
 * public methods, events first. setConsent asserts that initialization has happened.
 */
package app.analytics4

import app.assertion.Assert
import java.util.LinkedList

object AnalyticsHub : AnalyticsTracker {

    private val trackers = listOf<AnalyticsTracker>(
        FirebaseAnalyticsTracker()
    )

    private val pendingEvents = LinkedList<Event>()
    /**
     * Keyed by property name, so a key repeated before initialization keeps only its last value.
     */
    private val pendingUserProperties = HashMap<String, String>()

    private var initialized = false

    @Synchronized
    override fun initialize() {
        if (initialized) return
        trackers.forEach { it.initialize() }
        // The flag must be set before replaying, otherwise logEvent and setUserProperty would just
        // queue the buffered items again.
        initialized = true
        pendingEvents.forEach { logEvent(it) }
        pendingEvents.clear()
        pendingUserProperties.forEach { setUserProperty(it.key, it.value) }
        pendingUserProperties.clear()
    }

    @Synchronized
    override fun setUserProperty(key: String, value: String) {
        if (initialized) {
            trackers.forEach { it.setUserProperty(key, value) }
        } else {
            pendingUserProperties[key] = value
        }
    }

    @Synchronized
    override fun logEvent(event: Event) {
        if (initialized) {
            trackers.forEach { it.logEvent(event) }
        } else {
            pendingEvents.add(event)
        }
    }

    override fun setConsent(consent: Map<String, Boolean>) {
        if (!initialized) {
            Assert.fail("AnalyticsWrapper is have not set up yet")
        }
        trackers.forEach { it.setConsent(consent) }
    }

    fun logEventName(eventName: String) {
        logEvent(Event(eventName))
    }
}
