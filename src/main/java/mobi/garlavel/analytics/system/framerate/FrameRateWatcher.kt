/*
 * Links a FrameRateCalculator to a collector for one watch session. startWatch registers a
 * callback and starts frame timing, and the callback stores only the drop counts the criterion
 * accepts. stopWatch detaches the callback, stops timing, logs the stored counts and clears the
 * collector.
 */
package mobi.garlavel.analytics.system.framerate

import android.view.Choreographer
import mobi.garlavel.analytics.system.SystemInfoCollector
import mobi.garlavel.analytics.system.SystemWatcherModule
import mobi.garlavel.perftest.metrics.api.FrameRateCallback

class FrameRateWatcher(
    private val systemInfoCollector: SystemInfoCollector<Int>,
    private val frameRateWatcherCriterion: FrameRateWatcherCriterion,
    private val logger: FrameRateLogger,
    private val frameRateCalculator: FrameRateCalculator
) : SystemWatcherModule {

    private val frameRateCallback: FrameRateCallback = object : FrameRateCallback {
        override fun onFrame(droppedCount: Int) {
            // Counts at or below the configured minimum are discarded here, so the logged list
            // holds only frames above it.
            if (frameRateWatcherCriterion.shouldTrackDrop(droppedCount)) {
                systemInfoCollector.save(droppedCount)
            }
        }
    }

    override fun startWatch() {
        frameRateCalculator.callbacks.add(frameRateCallback)
        frameRateCalculator.start(Choreographer.getInstance())
    }

    override fun stopWatch() {
        frameRateCalculator.callbacks.remove(frameRateCallback)
        frameRateCalculator.stop(Choreographer.getInstance())

        logger.trackFramesDropped(systemInfoCollector.infoList)

        systemInfoCollector.reset()
    }
}
