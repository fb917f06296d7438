package mobi.garlavel.perftest.metrics.api

/**
 * Notified for each frame with the number of frames dropped.
 */
interface FrameRateCallback {

    fun onFrame(droppedCount: Int)
}
