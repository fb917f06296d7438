/*
 * While started, buffers the sum of the prepare and render times for each first frame rendered by
 * attached players. On stop it hands the buffered sums to InnerEventsTimesTracker and clears the
 * buffer. start and stop bracket one session, and attachPlayer and detachPlayer register and
 * unregister the one shared listener.
 */
package player.metrics

import app.player.VideoPlayerController
import app.sysmonitor.EventBuffer
import app.sysmonitor.SystemInfoModule
import mobi.garlavel.perftest.metrics.api.RenderAnalyticsListener
import mobi.garlavel.perftest.metrics.api.RenderAnalyticsTracker

class PlayerStatsCollector(
        private val systemInfoCollector: EventBuffer<Long>,
        private val logger : InnerEventsTimesTracker
        ) : SystemInfoModule {
    private var isStarted = false;
    private val listener = object : RenderAnalyticsListener {
        override fun onRenderedFirstFrame(tracker: RenderAnalyticsTracker) {
            if (isStarted) {
                // Records the summed time only when both timers have finished
                val loadTimer = tracker.prepareTime
                if (loadTimer.isFinished()) {
                    val startTimer = tracker.renderTime
                    if (startTimer.isFinished()) {
                        // For example, 120 ms prepare plus 30 ms render is buffered as 150.
                        systemInfoCollector.add(loadTimer.getTotalTimeMillis() + startTimer.getTotalTimeMillis())
                    }
                }
            }
        }
    }
    override fun start() {
        isStarted = true
    }

    override fun stop() {
        logger.sendSessionTimes(systemInfoCollector.getEvents())

        // Clearing after sending keeps one session's times out of the next.
        systemInfoCollector.clear()
        isStarted = false
    }

    fun attachPlayer(exoPlayerFacade: VideoPlayerController) {
        exoPlayerFacade.statsListener.addListener(listener)
    }

    fun detachPlayer(exoPlayerFacade: VideoPlayerController) {
        exoPlayerFacade.statsListener.removeListener(listener)
    }

}
