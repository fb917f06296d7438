/*
 * Builds Media3 progressive media sources, either from a URL string or from the file behind a
 * cache entry. Both create methods share one ProgressiveMediaSource.Factory that is built on first
 * use. At that moment isFeatureEnabled decides whether data comes from the holder's
 * dataSourceFactory or from a FileDataSourceFactory over the cache manager. That choice then stays
 * fixed for the life of this instance.
 */
package app.player

import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import app.cache4.CacheFile
import app.cache4.MediaCacheManager
import app.download.exoplayer.ExoPlayerCacheHolder
import sections.ExperimentTimeouts

class CachedMediaSourceFactory(
    private val mediaCacheManager: MediaCacheManager,
    private val exoPlayerSettingsProvider: ExoPlayerCacheHolder,
    private val exoPlayerCacheCriterion: ExperimentTimeouts,
) {
    /**
     * Evaluated once, on the first create call, so a later change in isFeatureEnabled has no
     * effect on a factory that is already built.
     */
    private val lazyMediaSourceFactory: Lazy<ProgressiveMediaSource.Factory> =
        lazy {
            val finalDataSourceFactory =
                if (exoPlayerCacheCriterion.isFeatureEnabled()) {
                    exoPlayerSettingsProvider.dataSourceFactory
                } else {
                    FileDataSourceFactory(mediaCacheManager)
                }
            ProgressiveMediaSource.Factory(finalDataSourceFactory)
        }

    private val mediaSourceFactory: ProgressiveMediaSource.Factory by lazyMediaSourceFactory

    fun createMediaSourceFromUrl(url: String): MediaSource {
        val mediaItem = MediaItem.fromUri(Uri.parse(url))
        return mediaSourceFactory.createMediaSource(mediaItem)
    }

    fun createMediaSourceFromCacheEntry(mediaCacheEntry: CacheFile): MediaSource {
        val mediaItem = MediaItem.fromUri(mediaCacheEntry.file.absolutePath)
        return mediaSourceFactory.createMediaSource(mediaItem)
    }
}
