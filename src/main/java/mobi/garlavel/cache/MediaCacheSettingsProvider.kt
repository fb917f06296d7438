/*
 * Supplies fixed cache settings: five media cache directories under the internal cache dir, a
 * five-minute throttle for low-space notices and a default 200 MB cap.
 */
package mobi.garlavel.cache

import co.`milavia`.bricks.extras.utils.CacheDirProvider
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MediaCacheSettingsProvider @Inject constructor() {

    /**
     * Built once on first access; only paths are made here, and MediaCacheManager creates the
     * directories when needed.
     */
    val cacheDirectories: List<File> by lazy {
        listOf(
            createCacheDir("1"),
            createCacheDir("2"),
            createCacheDir("3"),
            createCacheDir("4"),
            createCacheDir("5")
        )
    }

    private fun createCacheDir(suffix: String): File {
        return File(CacheDirProvider.getInternalCacheDir(), "media_cache_$suffix")
    }

    companion object {
        val CACHE_ERROR_POPUP_PERIOD_MILLIS: Long = TimeUnit.MINUTES.toMillis(5)
        /**
         * Evaluates to 209,715,200 bytes, well within Int range before widening to Long.
         */
        const val DEFAULT_MAX_CACHE_SIZE: Long = 200 * 1024 * 1024 // 200MB
        const val CRITICAL_USED_SPACE_PERCENTAGE: Double = 0.80
    }
}
