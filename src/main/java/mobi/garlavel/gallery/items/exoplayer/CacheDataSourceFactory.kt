/*
 * Builds ExoPlayer data sources that read media through a shared Cache. Cached bytes are read with
 * a FileDataSource, and misses go to the upstream factory wrapped in DefaultDataSourceFactory.
 * Fetched data is written back through a CacheDataSink that splits files at maxFileSize.
 */
package mobi.garlavel.gallery.items.exoplayer

import android.content.Context

import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.FileDataSource
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.CacheDataSink
import com.google.android.exoplayer2.upstream.cache.CacheDataSource

class CacheDataSourceFactory(context: Context, private val cache: Cache, upstream: DataSource.Factory, private val maxFileSize: Long) : DataSource.Factory {
    private val upstreamFactory = DefaultDataSourceFactory(context, upstream)

    override fun createDataSource(): DataSource {
        // FLAG_IGNORE_CACHE_ON_ERROR makes reads fall back to upstream after a cache error.
        return CacheDataSource(cache, upstreamFactory.createDataSource(), FileDataSource(),
                CacheDataSink(cache, maxFileSize), CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR, null)
    }
}
