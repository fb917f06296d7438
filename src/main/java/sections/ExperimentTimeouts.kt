/*
 * Exposes four Long values from the player and cache experiment, plus whether that experiment is
 * on. Each getter reads the current settings again from Experiments2.
 */
package sections

import app.experiments3.Experiments2
import app.settings.experiments.CacheExperimentSettings

class ExperimentTimeouts(private val abExperimentsHelper: Experiments2) {

    private val config: CacheExperimentSettings
        get() = abExperimentsHelper.exoPlayerGlideCacheExperiment

    /**
     * In order, the four values return the disk limit, the per-video limit, the queue fetch limit
     * and the queue prefetch limit, unchanged.
     */
    val firstTimeoutMillis: Long
        get() = config.exoCacheDiskLimitKb

    val secondTimeoutMillis: Long
        get() = config.cacheOneVideoLimitKb

    val thirdTimeoutMillis: Long
        get() = config.downloadQueueFetchLimit

    val fourthTimeoutMillis: Long
        get() = config.downloadQueuePreFetchLimit

    /**
     * Both the experiment flag and exoCacheEnabled must be true.
     */
    fun isFeatureEnabled(): Boolean {
        return config.isExpEnabled() && config.exoCacheEnabled
    }
}
