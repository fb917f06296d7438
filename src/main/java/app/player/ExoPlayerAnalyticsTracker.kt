/*
 * Measures time to first rendered frame from ExoPlayer analytics callbacks and reports it to
 * registered RenderAnalyticsListener instances. One playerListener object is attached by
 * addAnalyticsListener and detached by removeAnalyticsListener. renderTime starts when the
 * timeline changes with reason 0 and ends on the first rendered frame, and both are stamped with
 * the event's realtimeMs. prepareTime is driven separately through resetEvents and flushEvents.
 */
package app.player

import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.analytics.AnalyticsListener as PlayerAnalyticsListener
import mobi.garlavel.perftest.metrics.api.RenderAnalyticsListener
import mobi.garlavel.perftest.metrics.api.RenderAnalyticsTracker
import mobi.garlavel.perftest.metrics.api.models.Event

class ExoPlayerAnalyticsTracker : RenderAnalyticsTracker {
    override val prepareTime = Event()
    override val renderTime = Event()
    override fun removeListener(listener: RenderAnalyticsListener) {
        listeners.remove(listener)
    }

    override fun addListener(listener: RenderAnalyticsListener) {
        listeners.add(listener)
    }

    private val listeners = mutableListOf<RenderAnalyticsListener>()
    private val playerListener =
        object : PlayerAnalyticsListener {
            override fun onRenderedFirstFrame(
                eventTime: PlayerAnalyticsListener.EventTime,
                output: Any,
                renderTimeMs: Long,
            ) {
                renderTime.end(eventTime.realtimeMs)
                // Listeners are notified only after renderTime has been ended, so they can read
                // the finished measurement from the tracker passed to them.
                listeners.forEach { it.onRenderedFirstFrame(this@ExoPlayerAnalyticsTracker) }
            }

            override fun onTimelineChanged(
                eventTime: PlayerAnalyticsListener.EventTime,
                reason: Int,
            ) {
                if (reason == 0) {
                    renderTime.start(eventTime.realtimeMs)
                }
            }
        }

    fun addAnalyticsListener(player: ExoPlayer) {
        player.addAnalyticsListener(playerListener)
    }

    fun removeAnalyticsListener(player: ExoPlayer) {
        player.removeAnalyticsListener(playerListener)
    }

    fun resetEvents() {
        prepareTime.start()
    }

    fun flushEvents() {
        prepareTime.end()
    }
}
