/*
 * Creates progressive ExoPlayer media sources that play files already stored in the media cache. A
 * single ProgressiveMediaSource.Factory, reading through a FileDataSourceFactory built on the
 * cache manager, is created on the first create call and reused after that. Each source points at
 * the absolute path of the entry's cache file.
 */
package mobi.garlavel.gallery.items.exoplayer

import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.cache.MediaCacheEntry
import mobi.garlavel.cache.MediaCacheManager

@Singleton
class GalleryFetcherMediaSourceFactory @Inject constructor(
    private val mediaCacheManager: MediaCacheManager
) {
    /**
     * Kotlin's lazy is synchronized by default, so concurrent first calls still share one factory.
     */
    private val mediaSourceFactory: Lazy<ProgressiveMediaSource.Factory> =
        lazy { ProgressiveMediaSource.Factory(FileDataSourceFactory(mediaCacheManager)) }

    fun create(mediaCacheEntry: MediaCacheEntry): MediaSource {
        return getMediaSourceFactory().createMediaSource(MediaItem.fromUri(mediaCacheEntry.cacheFile.absolutePath))
    }

    private fun getMediaSourceFactory(): ProgressiveMediaSource.Factory {
        return mediaSourceFactory.value
    }
}
