/*
 * Measures player timings. Callers drive prepareTime through startPrepare and stopPrepare. An
 * AnalyticsListener drives renderTime once attach registers it on a SimpleExoPlayer, and detach
 * removes it again. Render timing starts when the playlist changes and ends on the first rendered
 * frame, and then each registered listener is notified.
 */
package mobi.garlavel.gallery.items.exoplayer

import android.view.Surface

import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.analytics.AnalyticsListener

class ExoPlayerAnalyticsTrackerImpl : ExoPlayerAnalyticsTracker {

    override val prepareTime = EventTimeImpl()

    override val renderTime = EventTimeImpl()

    private val listeners = mutableListOf<ExoPlayerAnalyticsListener>()

    private val playerAnalyticsListener = object : AnalyticsListener {
        override fun onRenderedFirstFrame(eventTime: AnalyticsListener.EventTime, output: Any, renderTimeMs: Long) {
            // Ending the interval before notifying lets listeners read a finished renderTime.
            // realtimeMs comes from the same elapsed-realtime clock that EventTimeImpl uses by
            // default.
            renderTime.end(eventTime.realtimeMs)
            listeners.forEach {
                it.onRenderedFirstFrame(this@ExoPlayerAnalyticsTrackerImpl)
            }
        }

        override fun onTimelineChanged(eventTime: AnalyticsListener.EventTime, reason: Int) {
            if (reason == Player.TIMELINE_CHANGE_REASON_PLAYLIST_CHANGED) {
                renderTime.start(eventTime.realtimeMs)
            }
        }
    }

    override fun addListener(listener: ExoPlayerAnalyticsListener) {
        listeners.add(listener)
    }

    fun attach(player: SimpleExoPlayer) {
        player.addAnalyticsListener(playerAnalyticsListener)
    }

    fun detach(player: SimpleExoPlayer) {
        player.removeAnalyticsListener(playerAnalyticsListener)
    }

    override fun removeListener(listener: ExoPlayerAnalyticsListener) {
        listeners.remove(listener)
    }

    fun startPrepare() {
        prepareTime.start()
    }

    fun stopPrepare() {
        prepareTime.end()
    }
}
