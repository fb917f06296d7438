/*
 * Supplies five media cache directories under the internal cache directory, built once on the
 * first getCacheDirs call, and a five-minute ttl that CacheErrorsManager uses as its notification
 * cooldown.
 */
package app.cache4

import app.files.CacheDirectories
import java.io.File
import java.util.concurrent.TimeUnit

class CacheSettings {

    private val cacheDirs = lazy {
        listOf(
            cacheDirFor("1"),
            cacheDirFor("2"),
            cacheDirFor("3"),
            cacheDirFor("4"),
            cacheDirFor("5"),
        )
    }

    fun getCacheDirs(): List<File> = cacheDirs.value

    private fun cacheDirFor(suffix: String): File =
        File(CacheDirectories.internalCacheDir, "media_cache_$suffix")

    companion object {

        private val TTL_MILLIS = TimeUnit.MINUTES.toMillis(5)

        val ttl: Long get() = TTL_MILLIS
    }
}
