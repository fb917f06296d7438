/*
 * Builds a Media3 data source factory that reads explore media through a disk cache and fetches
 * cache misses with OkHttp. Every part is created lazily. The first call to
 * createCacheDataSourceFactory forces the cache, which in turn forces the evictor and the database
 * provider, and it also forces the HTTP factory that the cache reads from. Later calls reuse that
 * same cache and HTTP factory but return a new CacheDataSource.Factory each time.
 */
package explore.media

import android.content.Context
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.CacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import app.mainthread.StorageUnit
import okhttp3.OkHttpClient
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.database.DatabaseProvider
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.okhttp.OkHttpDataSource
import java.io.File

class ExploreMediaDataSourceFactoryProvider(
    okHttpClient: OkHttpClient,
    context: Context
) {
    private val httpDataSourceFactory: DataSource.Factory by lazy { createHttpDataSourceFactory(okHttpClient) }
    private val evictor: CacheEvictor by lazy { createEvictor() }
    private val databaseProvider: DatabaseProvider by lazy { createDatabaseProvider(context) }
    /**
     * Passing this lets createCache read the lazy evictor and databaseProvider through the
     * instance. Media3 allows only one SimpleCache per directory at a time, so this cache must not
     * be built twice for the same folder.
     */
    private val cache: Cache by lazy { createCache(context, this) }

    private fun createDatabaseProvider(context: Context): StandaloneDatabaseProvider {
        return StandaloneDatabaseProvider(context)
    }

    private fun createEvictor(): LeastRecentlyUsedCacheEvictor {
        // Least-recently-used eviction caps the cache at CACHE_SIZE_MB, which StorageUnit.MB
        // converts to bytes.
        return LeastRecentlyUsedCacheEvictor(StorageUnit.MB.toBytes(CACHE_SIZE_MB))
    }

    private fun createHttpDataSourceFactory(okHttpClient: OkHttpClient): OkHttpDataSource.Factory {
        return OkHttpDataSource.Factory(okHttpClient)
    }

    private fun createCache(context: Context, provider: ExploreMediaDataSourceFactoryProvider): SimpleCache {
        // Files go in the explore_media subfolder of the app's cache directory. Android may clear
        // that directory when storage runs low, so entries can disappear without eviction.
        return SimpleCache(File(context.cacheDir, CACHE_PATH), provider.evictor, provider.databaseProvider)
    }

    fun createCacheDataSourceFactory(): DataSource.Factory {
        return CacheDataSource.Factory()
            .setCache(cache)
            .setUpstreamDataSourceFactory(httpDataSourceFactory)
    }

    private companion object {
        const val CACHE_PATH = "explore_media"
        const val CACHE_SIZE_MB = 100L
    }
}
