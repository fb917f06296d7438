/*
 * Holds the Appodeal cache limits and an expired-ad deletion flag under the name
 * appodeal_cache_size, passing no enabled-by-default argument.
 */
package mobi.garlavel.app.features.params

import mobi.garlavel.app.settings.entities.FeatureSetting

class AppodealCacheSizeParams :
    FeatureSetting("appodeal_cache_size") {
    val maxCacheSize: Long by parameter(MAX_CACHE_SIZE_KEY, DEFAULT_VALUE)
    val maxRetainCount: Long by parameter(MAX_RETAIN_COUNT_KEY, DEFAULT_VALUE)
    val isNeedDeleteExpiredAd: Boolean by parameter(DELETE_EXPIRED_KEY, false)

    private companion object {
        // Shared by both Long limits, so changing it moves max_cache_size and max_retain_count
        // together.
        const val DEFAULT_VALUE = -1L
        const val MAX_CACHE_SIZE_KEY = "max_cache_size"
        const val MAX_RETAIN_COUNT_KEY = "max_retain_count"
        const val DELETE_EXPIRED_KEY = "delete_expired"
    }
}
