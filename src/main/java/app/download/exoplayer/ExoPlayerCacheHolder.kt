/*
 * Holds the media cache stack, with each piece built on first access: a database provider, a
 * SimpleCache that uses it, and a data source factory that reads through that cache. Asking for
 * dataSourceFactory first builds all three in that order.
 */
package app.download.exoplayer

import android.content.Context
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import xd.lazyNone
import app.files.CacheDirectories
import app.mainthread.StorageUnit
import sections.ExperimentTimeouts
import java.io.File

class ExoPlayerCacheHolder(
    private val context: Context,
    private val exoPlayerCacheCriterion: ExperimentTimeouts
) {
    val databaseProvider by lazyNone { createDatabaseProvider() }
    val simpleCache: Cache by lazyNone { createSimpleCache() }
    val dataSourceFactory: DataSource.Factory by lazyNone { createCacheDataSourceFactory() }

    private fun createDatabaseProvider() = StandaloneDatabaseProvider(context)

    private fun createSimpleCache(): SimpleCache {
        val exoPlayerCacheDir = File(CacheDirectories.externalCacheDir, "EXO_PLAYER_CACHE_DIR")
        // The evictor's size limit is the criterion's firstTimeoutMillis value, converted from
        // kilobytes to bytes. Beyond that limit, the least recently used entries are evicted.
        val evictor = LeastRecentlyUsedCacheEvictor(
            StorageUnit.KB.toBytes(exoPlayerCacheCriterion.firstTimeoutMillis)
        )
        return SimpleCache(exoPlayerCacheDir, evictor, databaseProvider)
    }

    private fun createCacheDataSourceFactory(): CacheDataSource.Factory {
        // FLAG_IGNORE_CACHE_ON_ERROR makes reads bypass the cache after a cache error instead of
        // failing. No event listener is set.
        return CacheDataSource.Factory()
                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
                .setCache(simpleCache)
                .setEventListener(null)
    }
}
