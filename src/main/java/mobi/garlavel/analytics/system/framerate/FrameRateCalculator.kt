/*
 * Counts dropped frames by posting itself to the Choreographer on every frame and comparing each
 * frame's timestamp with the previous one. The first frame after start only records its time. Each
 * later frame computes a drop count and passes it to every callback in callbacks, which watchers
 * or the inner listener class add and remove. stop removes the posted callback and clears the
 * stored time, so a later start again skips its first frame.
 */
package mobi.garlavel.analytics.system.framerate

import android.view.Choreographer
import java.util.concurrent.TimeUnit
import mobi.garlavel.perftest.metrics.api.FrameLossExporterStateListener
import mobi.garlavel.perftest.metrics.api.FrameRateCallback

class FrameRateCalculator(private val deviceRefreshRateMillis: Float) : Choreographer.FrameCallback {

    /**
     * A plain list read on every frame, so adding the same callback twice notifies it twice per
     * frame.
     */
    val callbacks = mutableListOf<FrameRateCallback>()

    private var lastFrameTimeNanos = UNSET_TIME

    /**
     * Truncates the gap to whole milliseconds and divides it by the rounded frame period. With a
     * period of 16.67, which rounds to 17, a 50 ms gap gives 2 and a 17 ms gap gives 0.
     */
    private fun computeDroppedFrames(start: Long, end: Long, devRefreshRate: Float): Int {
        val delayMillis = TimeUnit.MILLISECONDS.convert(
            (end - start),
            TimeUnit.NANOSECONDS
        )
        val frames = Math.round(devRefreshRate).toLong()
        return if (delayMillis > frames) {
            (delayMillis / frames).toInt()
        } else {
            0
        }
    }

    override fun doFrame(frameTimeNanos: Long) {
        val lastFrameTimeNanos = this.lastFrameTimeNanos
        if (lastFrameTimeNanos == UNSET_TIME) {
            // this is the first invocation
            Choreographer.getInstance().postFrameCallback(this)
            this.lastFrameTimeNanos = frameTimeNanos
            return
        }
        val dropped = computeDroppedFrames(lastFrameTimeNanos, frameTimeNanos, deviceRefreshRateMillis)
        for (callback in callbacks) {
            callback.onFrame(dropped)
        }

        this.lastFrameTimeNanos = frameTimeNanos
        Choreographer.getInstance().postFrameCallback(this)
    }

    fun start(choreographer: Choreographer) {
        choreographer.postFrameCallback(this)
    }

    fun stop(choreographer: Choreographer) {
        choreographer.removeFrameCallback(this)
        lastFrameTimeNanos = UNSET_TIME
    }

    inner class FrameLossExporterStateListenerImpl : FrameLossExporterStateListener {
        override fun attach(frameRateCallback: FrameRateCallback) {
            callbacks.add(frameRateCallback)
        }

        override fun detach(frameRateCallback: FrameRateCallback) {
            callbacks.remove(frameRateCallback)
        }
    }

    private companion object {
        @Deprecated("Hack used for computing the first frame dropped count")
        const val UNSET_TIME = -1L
    }
}
