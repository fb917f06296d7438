/*
 * Declares the setting "cache_android", passing true to the base class, with size limits and
 * per-media weights, each read as a Long under its own key.
 */
package mobi.garlavel.app.features.params

import mobi.garlavel.app.settings.entities.FeatureSetting

class CacheParams : FeatureSetting("cache_android", true) {

    val maxCacheSize by parameter("max_cache_size", 250000000L)
    val videoPreloadSize by parameter("video_preload_size", 350000L)
    /**
     * The general weight cap defaults to 10, and the cap for a poor connection defaults to 5,
     * which is half as much.
     */
    val maxWeight by parameter("max_weight", 10L)
    val maxPoorConnectionWeight by parameter("max_poor_connection_weight", 5L)
    val videoWeight by parameter("video_weight", 2L)
    /**
     * Video and image weights share the same default of 2.
     */
    val imageWeight by parameter("image_weight", 2L)
}
