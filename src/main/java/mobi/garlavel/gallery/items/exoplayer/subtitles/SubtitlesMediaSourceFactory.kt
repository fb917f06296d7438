/*
 * Builds ExoPlayer media sources for subtitle tracks, which are fetched over OkHttp through a disk
 * cache under the app cache directory. The handler, the cache and the data source factory are each
 * created lazily on first use and then shared by every source this singleton builds. Each source
 * reports to SubtitleLoadedIndicator, on the main thread, the full set of cache keys after its
 * first completed load.
 */
package mobi.garlavel.gallery.items.exoplayer.subtitles

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.webkit.MimeTypeMap
import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.extras.utils.InformationUnit
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSourceFactory
import com.google.android.exoplayer2.source.LoadEventInfo
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MediaSourceEventListener
import com.google.android.exoplayer2.source.SingleSampleMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.exoplayer2.util.MimeTypes
import mobi.garlavel.gallery.items.exoplayer.CacheDataSourceFactory
import mobi.garlavel.http.OkHttpClientFactory
import mobi.garlavel.rest.content.Subtitle
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SubtitlesMediaSourceFactory @Inject constructor(
    private val context: Context,
    private val subtitleLoadingIndicator: SubtitleLoadedIndicator,
    private val okHttpClientFactory: OkHttpClientFactory
) {
    /**
     * Listener callbacks are delivered through this handler, so they run on the main thread.
     */
    private val handler: Handler by lazy(MainHandlerProvider)

    /**
     * The shared subtitle cache is capped at CACHE_SIZE_BYTES, and the least recently used entries
     * are evicted first.
     */
    private val cache: SimpleCache by lazy {
        val evictor = LeastRecentlyUsedCacheEvictor(CACHE_SIZE_BYTES)
        SimpleCache(File(context.cacheDir, "subs"), evictor, ExoDatabaseProvider(context))
    }

    private val dataSourceFactory: DataSource.Factory by lazy {
        val upstream = OkHttpDataSourceFactory(okHttpClientFactory.contentClient(), null)
        CacheDataSourceFactory(context, cache, upstream, FILE_SIZE_BYTES)
    }

    /**
     * Picks the MIME type from the URL's file extension; any extension other than srt or vtt is
     * reported through SoftAssert and then falls back to WebVTT.
     */
    private fun resolveMimeType(url: String?): String = MimeTypeMap.getFileExtensionFromUrl(url).let {
        when (it) {
            "srt" -> MimeTypes.APPLICATION_SUBRIP
            "vtt" -> MimeTypes.TEXT_VTT
            else -> {
                SoftAssert.fail("wrong subtitle type from = $url")
                MimeTypes.TEXT_VTT
            }
        }
    }

    fun create(entry: Subtitle): MediaSource {
        val subtitle = MediaItem.Subtitle(
            Uri.parse(entry.url),
            resolveMimeType(entry.url),
            entry.lang,
            -1
        )

        // The duration is passed as C.TIME_UNSET, so it is left unknown.
        return SingleSampleMediaSource.Factory(dataSourceFactory).apply {
            // A minimum retry count of zero means a failed subtitle load is not retried.
            setLoadErrorHandlingPolicy(DefaultLoadErrorHandlingPolicy(0))
            // A load error ends the subtitle stream instead of failing playback of the whole item.
            setTreatLoadErrorsAsEndOfStream(true)
        }.createMediaSource(subtitle, C.TIME_UNSET).apply {
            addEventListener(handler, object : MediaSourceEventListener {
                override fun onLoadCompleted(
                    windowIndex: Int,
                    mediaPeriodId: MediaSource.MediaPeriodId?,
                    loadEventInfo: LoadEventInfo,
                    mediaLoadData: MediaLoadData
                ) {
                    // Sends every key currently in the shared cache, not only this subtitle's key,
                    // so subscribers receive the whole loaded set.
                    val keys = cache.keys
                    subtitleLoadingIndicator.notifyLoadingEvent(keys)
                    // The listener removes itself, so each source sends at most one notification.
                    removeEventListener(this)
                }
            })
        }
    }
    companion object {
        private val CACHE_SIZE_BYTES = InformationUnit.MB.toBytes(10)
        private val FILE_SIZE_BYTES = InformationUnit.MB.toBytes(5)
    }
}
