/*
 * Declares cache experiment parameters with defaults: exo disk and per-video cache limits,
 * download queue fetch limits, and switches for the exo and Glide caches.
 */
package app.settings.experiments

import mobi.garlavel.app.settings.entities.VariantSetting

class CacheExperimentSettings : VariantSetting("2024_14_03_exoplayer_glide_cache") {
    val exoCacheDiskLimitKb by parameter("exo_cache_disk_limit", 2500000L)
    val cacheOneVideoLimitKb by parameter("cache_one_video_limit", 2048L)
    val downloadQueueFetchLimit by parameter("download_queue_fetch_limit", 2L)
    val downloadQueuePreFetchLimit by parameter("download_queue_pre_fetch_limit", 3L)
    val exoCacheEnabled by parameter("exo_cache_enabled", true)
    val glideCacheEnabled by parameter("glide_cache_enabled", true)

    /**
     * Treats every variant other than A as the enabled experiment.
     */
    fun isExpEnabled(): Boolean {
        return !isVariantA()
    }

    private companion object
}
