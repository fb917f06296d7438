/*
 * Chooses the media source for a cached entry. It returns the video source alone, or merges it
 * with a subtitle track when the subtitle experiment is enabled and the first subtitle passes
 * isValid.
 */
package mobi.garlavel.gallery.items.exoplayer

import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MergingMediaSource

import dagger.Lazy

import javax.inject.Inject
import javax.inject.Singleton

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.cache.MediaCacheEntry
import mobi.garlavel.gallery.items.exoplayer.subtitles.SubtitlesMediaSourceFactory
import mobi.garlavel.rest.content.Subtitle
import mobi.garlavel.rest.content.isValid

@Singleton
class MergeMediaSourceFactory @Inject constructor(
    val galleryFetcherMediaSourceFactory: GalleryFetcherMediaSourceFactory,
    private val subtitlesMediaSourceFactory: Lazy<SubtitlesMediaSourceFactory>,
    private val appExperimentsHelper: GarlaVelAppExperimentsHelper
) {

    fun create(mediaCacheEntry: MediaCacheEntry, subtitles: List<Subtitle>?): MediaSource {
        return if (appExperimentsHelper.videoSubtitles.isVideoSubtitleEnabled && subtitles?.firstOrNull().isValid()) {
            MergingMediaSource(
                galleryFetcherMediaSourceFactory.create(mediaCacheEntry),
                subtitlesMediaSourceFactory.get().create(subtitles!!.first()))
        } else {
            galleryFetcherMediaSourceFactory.create(mediaCacheEntry)
        }
    }
}
