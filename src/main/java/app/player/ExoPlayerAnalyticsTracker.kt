package app.player

import androidx.media3.exoplayer.g_2
import fz0.AnalyticsListener
import fz0.AnalyticsTracker
import gz0.ListenerSet

class ExoPlayerAnalyticsTracker : AnalyticsTracker {
    override val primaryEvents = ListenerSet()
    override val secondaryEvents = ListenerSet()
    override fun removeListener(listener: AnalyticsListener) {
        listeners.remove(listener)
    }

    override fun addListener(listener: AnalyticsListener) {
        listeners.add(listener)
    }

    private val listeners = mutableListOf<AnalyticsListener>()
    private val playerListener =
        object : p5.b_2 {
            override fun L(
                eventTime: p5.b_2.a_2,
                output: Any,
                renderTimeMs: Long,
            ) {
                // The event is queued before listeners are told, so it is already in
                // secondaryEvents when they run.
                secondaryEvents.queue(eventTime.a)
                listeners.forEach { it.onEvent(this@ExoPlayerAnalyticsTracker) }
            }

            override fun b(
                eventTime: p5.b_2.a_2,
                reason: Int,
            ) {
                // Only reason 0 dispatches the secondary queue. Other reasons leave it as is.
                if (reason == 0) {
                    secondaryEvents.dispatch(eventTime.a)
                }
            }
        }

    /**
     * The same playerListener instance is passed here and in removeAnalyticsListener, so removal
     * finds it.
     */
    fun addAnalyticsListener(player: g_2) {
        player.F(playerListener)
    }

    fun removeAnalyticsListener(player: g_2) {
        player.L(playerListener)
    }

    fun resetEvents() {
        primaryEvents.clear()
    }

    fun flushEvents() {
        primaryEvents.flush()
    }
}
