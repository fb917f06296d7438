/*
 * Runs performance metric collection. At start, the frame and render exporters export once. The
 * CPU, memory, battery and network exporters then export on every tick of an RxJava interval.
 * stopCollect closes every exporter and disposes the interval. Construction may throw
 * FileNotFoundException.
 */
package mobi.garlavel.perftest.metrics.api

import android.content.Context
import co.`milavia`.bricks.utils.safeDispose
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.io.FileNotFoundException
import java.io.IOException
import java.util.concurrent.TimeUnit
import mobi.garlavel.perftest.metrics.impl.exporters.BatteryUsageExporter
import mobi.garlavel.perftest.metrics.impl.exporters.CpuUsageExporter
import mobi.garlavel.perftest.metrics.impl.exporters.FrameLossExporter
import mobi.garlavel.perftest.metrics.impl.exporters.MemoryUsageExporter
import mobi.garlavel.perftest.metrics.impl.exporters.NetworkUsageExporter
import mobi.garlavel.perftest.metrics.impl.exporters.RenderTimeExporter
import timber.log.Timber

class AppMetricUsageManager @Throws(FileNotFoundException::class) constructor(
    context: Context,
    argumentStateListener: ArgumentStateListener
) {

    private val frameRenderExporters = listOf(
        FrameLossExporter(argumentStateListener.frameLossExporterStateListener, context),
        RenderTimeExporter(argumentStateListener.renderTimeExporterStateListener, context)
    )

    private val systemExporters = listOf(
        CpuUsageExporter(context),
        MemoryUsageExporter(context),
        BatteryUsageExporter(context),
        NetworkUsageExporter(context)
    )

    private var collectSubscription: Disposable? = null

    fun startCollect() {
        // Frame and render exporters are called once at start, not on each tick.
        frameRenderExporters.forEach(AppMetricExporter::export)
        // A zero initial delay makes the first tick fire immediately, then once per second. Ticks
        // run on the default scheduler of Observable.interval, and errors are logged through
        // Timber.
        collectSubscription = Observable.interval(INITIAL_DELAY, INTERVAL_TIME_IN_SEC, TimeUnit.SECONDS)
            .subscribe({
                systemExporters.forEach(AppMetricExporter::export)
            }, Timber::e)
    }

    @Throws(IOException::class)
    fun stopCollect() {
        // If any close throws IOException, the later closes and the disposal below are not
        // reached.
        systemExporters.forEach(AppMetricExporter::close)
        frameRenderExporters.forEach(AppMetricExporter::close)
        collectSubscription.safeDispose()
        // Clearing the reference lets startCollect be called again with a fresh subscription.
        collectSubscription = null
    }

    private companion object {

        private const val INTERVAL_TIME_IN_SEC: Long = 1
        private const val INITIAL_DELAY = 0L
    }
}
