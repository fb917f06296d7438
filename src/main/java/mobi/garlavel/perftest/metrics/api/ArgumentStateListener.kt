package mobi.garlavel.perftest.metrics.api

/**
 * Groups the two listener registries that AppMetricUsageManager hands to its frame loss and render
 * time exporters.
 */
data class ArgumentStateListener(
    val frameLossExporterStateListener: FrameLossExporterStateListener,
    val renderTimeExporterStateListener: RenderTimeExporterStateListener
)
