/*
 * Times how long a player takes to prepare and to show its first frame. startPrepare and
 * stopPrepare bracket prepareTime. renderTime starts on a timeline change with reason 0 and ends
 * at the first rendered frame, and both of its ends are stamped with the event's realtimeMs.
 * attach and detach add or remove one shared AnalyticsListener on an ExoPlayer, so the same
 * tracker can follow one player after another. Registered RenderAnalyticsListeners are told of
 * each first frame, and the inner exporter listener joins or leaves that same list.
 */
package mobi.garlavel.gallery.items.exoplayer

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.analytics.AnalyticsListener
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.perftest.metrics.api.RenderAnalyticsListener
import mobi.garlavel.perftest.metrics.api.RenderAnalyticsTracker
import mobi.garlavel.perftest.metrics.api.RenderTimeExporterStateListener
import mobi.garlavel.perftest.metrics.api.models.Event

@Singleton
class RenderAnalyticsTrackerImpl @Inject constructor() : RenderAnalyticsTracker {

    override val prepareTime = Event()
    override val renderTime = Event()

    private val listeners = mutableListOf<RenderAnalyticsListener>()

    private val playerAnalyticsListener = object : AnalyticsListener {

        override fun onRenderedFirstFrame(eventTime: AnalyticsListener.EventTime, output: Any, renderTimeMs: Long) {
            renderTime.end(eventTime.realtimeMs)
            listeners.forEach { it.onRenderedFirstFrame(this@RenderAnalyticsTrackerImpl) }
        }

        override fun onTimelineChanged(eventTime: AnalyticsListener.EventTime, reason: Int) {
            // Reason 0 is ExoPlayer's playlist-changed reason, so timing restarts when new media
            // is set, not on source updates.
            if (reason == 0) {
                renderTime.start(eventTime.realtimeMs)
            }
        }
    }

    override fun addListener(listener: RenderAnalyticsListener) {
        listeners.add(listener)
    }

    fun attach(player: ExoPlayer) {
        player.addAnalyticsListener(playerAnalyticsListener)
    }

    fun detach(player: ExoPlayer) {
        player.removeAnalyticsListener(playerAnalyticsListener)
    }

    override fun removeListener(listener: RenderAnalyticsListener) {
        listeners.remove(listener)
    }

    fun startPrepare() {
        prepareTime.start()
    }

    fun stopPrepare() {
        prepareTime.end()
    }

    inner class RenderTimeExporterStateListenerImpl : RenderTimeExporterStateListener {

        override fun attach(renderAnalyticsListener: RenderAnalyticsListener) {
            addListener(renderAnalyticsListener)
        }

        override fun detach(renderAnalyticsListener: RenderAnalyticsListener) {
            removeListener(renderAnalyticsListener)
        }
    }
}
