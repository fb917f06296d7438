package mobi.garlavel.perftest.metrics.api

/**
 * Registry for attaching and detaching a RenderAnalyticsListener, passed to the render time
 * exporter.
 */
interface RenderTimeExporterStateListener {

    fun attach(renderAnalyticsListener: RenderAnalyticsListener)

    fun detach(renderAnalyticsListener: RenderAnalyticsListener)
}
