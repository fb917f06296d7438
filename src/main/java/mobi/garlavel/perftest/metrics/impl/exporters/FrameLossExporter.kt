/*
 * Appends the dropped-frame count for each frame to frame_loss.txt in the app's files directory.
 * export() registers the callback with the state listener, and from then on each onFrame call
 * writes one line. close() unregisters the callback, writes a "-" separator and closes the file,
 * so export() must come before close().
 */
package mobi.garlavel.perftest.metrics.impl.exporters

import android.content.Context
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.PrintWriter
import mobi.garlavel.perftest.metrics.api.AppMetricExporter
import mobi.garlavel.perftest.metrics.api.FrameLossExporterStateListener
import mobi.garlavel.perftest.metrics.api.FrameRateCallback

/**
 * Opening the output file happens during construction, so a FileNotFoundException surfaces here
 * rather than at export time.
 */
class FrameLossExporter @Throws(FileNotFoundException::class) constructor(
    private val frameLossExporter: FrameLossExporterStateListener,
    context: Context
) : AppMetricExporter {

    ///////////////////////////////////////////////////////////////////////////
    // Callback
    ///////////////////////////////////////////////////////////////////////////
    var frameRateCallback: FrameRateCallback = object : FrameRateCallback {
        override fun onFrame(droppedCount: Int) {
            // The writer is built with autoflush, so each println pushes its count to the file at
            // once.
            writer.println(droppedCount)
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // Utils
    ///////////////////////////////////////////////////////////////////////////
    private val writer: PrintWriter =
        PrintWriter(FileOutputStream(File(context.filesDir, "frame_loss.txt"), true), true)

    ///////////////////////////////////////////////////////////////////////////
    // API
    ///////////////////////////////////////////////////////////////////////////
    override fun export() {
        frameLossExporter.attach(frameRateCallback)
    }

    override fun close() {
        frameLossExporter.detach(frameRateCallback)
        // The file is opened in append mode and keeps data across sessions, so the dash marks
        // where one run ends.
        writer.println("-")
        writer.close()
    }

    companion object {
        /**
         * Nothing in this class assigns this shared slot; code outside the class must set and
         * clear it.
         */
        var instance: FrameLossExporter? = null
    }
}
