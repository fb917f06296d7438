/*
 * Supplies ExoPlayer data source factories that read media through one on-disk cache and fetch
 * misses with the named OkHttp client. Each collaborator is created lazily on the first get(), so
 * the cache directory and its database are not opened at injection time. Being a singleton keeps a
 * single SimpleCache instance for the explore_media directory.
 */
package mobi.garlavel.explore2.ui.player.cache

import android.content.Context
import co.`milavia`.bricks.extras.utils.InformationUnit
import com.google.android.exoplayer2.database.DatabaseProvider
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.CacheEvictor
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import java.io.File
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient

@Singleton
class ExploreTwoSimpleCacheProvider @Inject constructor(
    @Named("content_okhttp_client") okHttpClient: OkHttpClient,
    context: Context
) {
    private val upstreamDataSourceFactory: DataSource.Factory by lazy { OkHttpDataSource.Factory(okHttpClient) }
    /**
     * Least-recently-used entries are evicted once the cached data exceeds 100 MB.
     */
    private val cacheEvictor: CacheEvictor by lazy { LeastRecentlyUsedCacheEvictor(InformationUnit.MB.toBytes(100)) }
    private val databaseProvider: DatabaseProvider by lazy { ExoDatabaseProvider(context) }
    private val cache: Cache by lazy { SimpleCache(File(context.cacheDir, "explore_media"), cacheEvictor, databaseProvider) }

    fun get(): DataSource.Factory {
        // Each call returns a fresh factory, but every one of them points at the same cache and
        // upstream factory.
        return CacheDataSource.Factory()
            .setCache(cache)
            .setUpstreamDataSourceFactory(upstreamDataSourceFactory)
    }
}
