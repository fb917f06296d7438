package mobi.garlavel.perftest.metrics.api

/**
 * Registry for attaching and later detaching a FrameRateCallback that receives dropped-frame
 * counts.
 */
interface FrameLossExporterStateListener {

    fun attach(frameRateCallback: FrameRateCallback)

    fun detach(frameRateCallback: FrameRateCallback)
}
