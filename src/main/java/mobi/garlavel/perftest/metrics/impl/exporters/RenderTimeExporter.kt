/*
 * Appends one total render-time value to render_time.txt in the app's files directory each time a
 * first frame is reported. export() registers the callback with the state listener. close()
 * unregisters it, writes a "-" separator and closes the file. The callback reads the tracker's
 * prepare and render Event timings and writes their summed durations, skipping the frame if either
 * timing is incomplete.
 */
package mobi.garlavel.perftest.metrics.impl.exporters

import android.content.Context
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.PrintWriter
import mobi.garlavel.perftest.metrics.api.AppMetricExporter
import mobi.garlavel.perftest.metrics.api.RenderAnalyticsListener
import mobi.garlavel.perftest.metrics.api.RenderAnalyticsTracker
import mobi.garlavel.perftest.metrics.api.RenderTimeExporterStateListener

class RenderTimeExporter @Throws(FileNotFoundException::class) constructor(
    private val renderTimeExporterStateListener: RenderTimeExporterStateListener,
    context: Context
) : AppMetricExporter {
    ///////////////////////////////////////////////////////////////////////////
    // Callback
    ///////////////////////////////////////////////////////////////////////////
    var renderCallback: RenderAnalyticsListener = object : RenderAnalyticsListener {
        // The writer field is declared below this callback, but it is only read when the callback
        // fires, which is after construction has finished.
        override fun onRenderedFirstFrame(tracker: RenderAnalyticsTracker) {
            val renderTime = tracker.renderTime
            // An unfinished Event would give a meaningless difference, so incomplete measurements
            // are dropped rather than written.
            if (renderTime.isFinished().not()) {
                return
            }
            val prepareTime = tracker.prepareTime
            if (prepareTime.isFinished().not()) {
                return
            }
            // For example, a prepare time of 120 ms and a render time of 80 ms write 200. Because
            // durations are summed, any idle gap between the two phases is not counted.
            val totalTimeMillis = renderTime.getTotalTimeMillis() + prepareTime.getTotalTimeMillis()
            writer.println(totalTimeMillis)
        }
    }
    ///////////////////////////////////////////////////////////////////////////
    // Utils
    ///////////////////////////////////////////////////////////////////////////
    private val writer: PrintWriter =
        PrintWriter(FileOutputStream(File(context.filesDir, "render_time.txt"), true), true)

    ///////////////////////////////////////////////////////////////////////////
    // API
    ///////////////////////////////////////////////////////////////////////////
    override fun export() {
        renderTimeExporterStateListener.attach(renderCallback)
    }

    override fun close() {
        renderTimeExporterStateListener.detach(renderCallback)
        // The file is appended to across sessions, so this dash separates one run's values from
        // the next.
        writer.println("-")
        writer.close()
    }

    companion object {
        /**
         * This class never assigns this slot; external code is responsible for setting it and
         * resetting it after close().
         */
        var instance: RenderTimeExporter? = null
    }
}
