package sections

import app.experiments3.Experiments2
import app.settings.experiments.CacheExperimentSettings

class ExperimentTimeouts(private val abExperimentsHelper: Experiments2) {

    /**
     * Fetched on every access rather than stored, so each read sees the current settings.
     */
    private val config: CacheExperimentSettings
        get() = abExperimentsHelper.getCacheExperimentSettings()

    val firstTimeoutMillis: Long
        get() = config.getExoCacheDiskLimitKb2()

    val secondTimeoutMillis: Long
        get() = config.getCacheOneVideoLimitKb2()

    val thirdTimeoutMillis: Long
        get() = config.getDownloadQueueFetchLimit2()

    val fourthTimeoutMillis: Long
        get() = config.getDownloadQueuePreFetchLimit2()

    fun isFeatureEnabled(): Boolean {
        // Both the experiment switch and its cache flag must be true.
        return config.isExpEnabled() && config.getExoCacheEnabled2()
    }
}
