package player.cache

import android.content.Context
import app.download.exoplayer.ExoPlayerCacheHolder
import datasource.HttpDataSource
import downloader.CacheDownloader
import executors.ThreadPools
import http.HttpClient
import sections.ExperimentTimeouts

class CacheDownloaderFactory(
    private val context: Context,
    private val settingsProvider: ExoPlayerCacheHolder,
    private val exoPlayerCacheCriterion: ExperimentTimeouts,
    private val okHttpClient: HttpClient
) {

    fun createDownloader(type: CacheRequestType, listener: CacheDownloader.Listener): CacheDownloader {
        // Each call builds a new downloader over the cache and database shared through
        // settingsProvider.
        return CacheDownloader(
            context,
            settingsProvider.databaseProvider,
            settingsProvider.simpleCache,
            HttpDataSource.HttpDataSourceFactory(okHttpClient),
            ThreadPools.getContentPool()
        ).apply {
            // The chunk limit and listener are set before the downloader is returned.
            setChunkLimit(resolveChunkLimit(type))
            addListener(listener)
        }
    }

    /**
     * FETCH uses the third experiment timeout and PRE_FETCH the fourth. toInt narrows the value to
     * Int.
     */
    private fun resolveChunkLimit(type: CacheRequestType): Int {
        val limit = when (type) {
            CacheRequestType.FETCH -> exoPlayerCacheCriterion.thirdTimeoutMillis
            CacheRequestType.PRE_FETCH -> exoPlayerCacheCriterion.fourthTimeoutMillis
        }
        return limit.toInt()
    }
}
