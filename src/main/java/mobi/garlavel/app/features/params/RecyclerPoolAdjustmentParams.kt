/*
 * Remote settings, enabled by default, for optional pool warm-up and per-type pool sizes; all
 * sizes default to zero and warm-up defaults to off.
 */
package mobi.garlavel.app.features.params

import mobi.garlavel.app.settings.entities.FeatureSetting

class RecyclerPoolAdjustmentParams : FeatureSetting(
    name = "android_pool_adjustment",
    isEnabledByDefault = true
) {
    val warmUpPool by parameter("warm_up_pool", false)
    val posterPoolSize by parameter("poster_pool_size", 0L)
    val nativePoolSize by parameter("native_ad_pool_size", 0L)
    val videoPoolSize by parameter("video_pool_size_each", 0L)
}
