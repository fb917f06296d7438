/*
 * Declares the "vertical_feed_custom_prefetch_android" feature setting, exposing Long parameters
 * for prefetch counts, image and video weights, weight-sum caps for normal and poor connections,
 * and a cache size limit.
 */
package mobi.garlavel.app.features.params

import mobi.garlavel.app.settings.entities.FeatureSetting

class VerticalFeedCustomPrefetchParams : FeatureSetting("vertical_feed_custom_prefetch_android", false) {

    val loadInMemory: Long by parameter("load_in_memory", 2L)
    val fetchCount: Long by parameter("fetch_count", 4L)
    val prefetchCount: Long by parameter("prefetch_count", 3L)
    val maxWeightSum: Long by parameter("max_weight_sum", 30L)
    val maxPoorConnectionWeightSum: Long by parameter("max_poor_connection_weight_sum", 20L)
    val imageWeight: Long by parameter("image_weight", 2L)
    val videoWeight: Long by parameter("video_weight", 2L)
    /**
     * The value exceeds Int's maximum of 2,147,483,647, so the Long type is required here.
     */
    val maxCacheSize: Long by parameter("max_cache_size", 2_500_000_000L) //2.5Gb
}
