/*
 * Contract for a metric exporter that emits data on export and releases its resources on close.
 */
package mobi.garlavel.perftest.metrics.api

import java.io.Closeable

interface AppMetricExporter : Closeable {

    fun export()

    companion object {

        const val SUCCESS_FINISH_DELIMITER = "-"
    }
}
