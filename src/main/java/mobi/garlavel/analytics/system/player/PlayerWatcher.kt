/*
 * Collects the combined prepare and render time of each first frame from attached players while
 * watching is on, and hands the batch to the logger when watching stops. attachPlayer and
 * detachPlayer register or remove one shared listener, which saves a value only after startWatch
 * and only when both timers report finished. stopWatch sends the collector's list, clears it, then
 * turns watching off.
 */
package mobi.garlavel.analytics.system.player

import mobi.garlavel.analytics.system.SystemInfoCollector
import mobi.garlavel.analytics.system.SystemWatcherModule
import mobi.garlavel.gallery.items.exoplayer.ExoPlayerFacade
import mobi.garlavel.perftest.metrics.api.RenderAnalyticsListener
import mobi.garlavel.perftest.metrics.api.RenderAnalyticsTracker

class PlayerWatcher(
    private val systemInfoCollector: SystemInfoCollector<Long>,
    private val logger: PlayerLogger
) : SystemWatcherModule {

    private var watching = false

    private val renderListener = object : RenderAnalyticsListener {
        override fun onRenderedFirstFrame(tracker: RenderAnalyticsTracker) {
            if (!watching) return
            if (tracker.renderTime.isFinished().not()) return
            if (tracker.prepareTime.isFinished().not()) return
            // Example: a prepare time of 120 ms plus a render time of 45 ms saves 165.
            systemInfoCollector.save(
                tracker.renderTime.getTotalTimeMillis() +
                        tracker.prepareTime.getTotalTimeMillis()
            )
        }
    }

    fun attachPlayer(exoPlayerFacade: ExoPlayerFacade) {
        exoPlayerFacade.renderAnalyticsTracker.addListener(renderListener)
    }

    fun detachPlayer(exoPlayerFacade: ExoPlayerFacade) {
        exoPlayerFacade.renderAnalyticsTracker.removeListener(renderListener)
    }

    override fun startWatch() {
        watching = true
    }

    override fun stopWatch() {
        logger.trackFirstFramesRendered(systemInfoCollector.infoList)
        systemInfoCollector.reset()
        watching = false
    }
}
