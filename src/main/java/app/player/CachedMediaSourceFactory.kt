package app.player

import android.net.Uri
import androidx.media3.exoplayer.source.c0_2
import androidx.media3.exoplayer.source.r_2
import app.cache4.CacheFile
import app.cache4.MediaCacheManager
import app.download.exoplayer.ExoPlayerCacheHolder
import e5.w_2
import sections.ExperimentTimeouts

class CachedMediaSourceFactory(
    private val mediaCacheManager: MediaCacheManager,
    private val exoPlayerSettingsProvider: ExoPlayerCacheHolder,
    private val exoPlayerCacheCriterion: ExperimentTimeouts,
) {
    /**
     * The flag is read once, on first use. Later changes to it do not switch the data source for
     * this instance.
     */
    private val lazyMediaSourceFactory: Lazy<c0_2.b_2> =
        lazy {
            val finalDataSourceFactory =
                if (exoPlayerCacheCriterion.isFeatureEnabled()) {
                    exoPlayerSettingsProvider.getDataSourceFactory()
                } else {
                    FileDataSourceFactory(mediaCacheManager)
                }
            c0_2.b_2(finalDataSourceFactory)
        }

    private val mediaSourceFactory: c0_2.b_2 by lazyMediaSourceFactory

    /**
     * Both methods share one factory, so URL items and cache-entry items go through the same data
     * source.
     */
    fun createMediaSourceFromUrl(url: String): r_2 {
        val mediaItem = w_2.b(Uri.parse(url))
        return mediaSourceFactory.e(mediaItem)
    }

    fun createMediaSourceFromCacheEntry(mediaCacheEntry: CacheFile): r_2 {
        val mediaItem = w_2.c(mediaCacheEntry.file.absolutePath)
        return mediaSourceFactory.e(mediaItem)
    }
}
