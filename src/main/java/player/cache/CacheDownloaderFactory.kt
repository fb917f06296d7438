/*
 * Builds CacheDownloader instances that share the cache holder's database provider and
 * SimpleCache, fetch through an OkHttp data source and run on the shared content pool. Each
 * downloader gets a parallel-download limit chosen by request type from experiment values and
 * reports to the given listener.
 */
package player.cache

import android.content.Context
import androidx.media3.datasource.okhttp.OkHttpDataSource
import androidx.media3.exoplayer.offline.DownloadManager
import app.download.exoplayer.ExoPlayerCacheHolder
import executors.ThreadPools
import okhttp3.OkHttpClient
import sections.ExperimentTimeouts

class CacheDownloaderFactory(
    private val context: Context,
    private val settingsProvider: ExoPlayerCacheHolder,
    private val exoPlayerCacheCriterion: ExperimentTimeouts,
    private val okHttpClient: OkHttpClient
) {

    fun createDownloader(type: CacheRequestType, listener: DownloadManager.Listener): CacheDownloader {
        return CacheDownloader(
            context,
            settingsProvider.databaseProvider,
            settingsProvider.simpleCache,
            OkHttpDataSource.Factory(okHttpClient),
            ThreadPools.contentPool
        ).apply {
            // The limit is set before the listener is attached, so the downloader is fully
            // configured when it starts reporting.
            maxParallelDownloads = resolveChunkLimit(type)
            addListener(listener)
        }
    }

    private fun resolveChunkLimit(type: CacheRequestType): Int {
        // The when is exhaustive over CacheRequestType, so adding a constant breaks compilation
        // until it is mapped here. The chosen value is used as a download count, not a duration.
        val limit = when (type) {
            CacheRequestType.FETCH -> exoPlayerCacheCriterion.thirdTimeoutMillis
            CacheRequestType.PRE_FETCH -> exoPlayerCacheCriterion.fourthTimeoutMillis
        }
        // The value is narrowed with toInt before it is used as the limit.
        return limit.toInt()
    }
}
