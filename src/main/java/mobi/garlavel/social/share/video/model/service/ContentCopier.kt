/*
 * Saves fetched media from the media cache into shared storage as a video or image file, and
 * reports progress while it does. saveContent pins the cache entry against eviction and starts the
 * fetch. Once the fetch reports PROCESS_SUCCESS, it copies the cache file through FilesManipulator
 * on the disk IO scheduler and runs a media scan. In parallel, observeDownloadedSizeChanges turns
 * the entry's size callbacks into a stream of downloaded sizes. combineLatest merges the two
 * streams into ContentSavingProgressData snapshots, and the pin is released in doFinally.
 */
package mobi.garlavel.social.share.video.model.service

import android.content.Context
import android.net.Uri
import co.`milavia`.bricks.utils.FileUtils
import co.`milavia`.bricks.extras.utils.InformationUnit
import io.reactivex.Observable
import java.io.File
import java.io.FileInputStream
import java.io.OutputStream
import javax.inject.Inject
import javax.inject.Named
import mobi.garlavel.arch.model.Repository
import mobi.garlavel.cache.MediaCacheEntry
import mobi.garlavel.cache.MediaCacheManager
import app.download.DownloadStatus
import mobi.garlavel.gallery.download.IFetcher
import mobi.garlavel.messenger.ui.utils.UrlUtils
import mobi.garlavel.operation.download.CancelException
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.social.share.video.model.entities.ContentSavingProgressData
import mobi.garlavel.social.share.video.model.entities.ProgressData
import mobi.garlavel.storage.Copier
import mobi.garlavel.storage.FilesManipulator
import mobi.garlavel.util.ContentUtils
import mobi.garlavel.util.cache.getCacheFileName
import app.rx.Schedulers

class ContentCopier @Inject constructor(
    private val context: Context,
    @param:Named(value = "gallery_content_fetcher") private val contentFetcher: IFetcher,
    private val mediaCacheManager: MediaCacheManager,
    private val filesManipulator: FilesManipulator,
) : Repository {

    /**
     * Streams the whole cache file into the destination; use closes only the input stream, so
     * closing the destination is up to the caller.
     */
    private fun copyCacheFile(file: File, destination: OutputStream) {
        file.inputStream().use { stream ->
            stream.copyTo(destination)
        }
    }

    private fun buildFileName(mediaCacheEntry: MediaCacheEntry, contentLoadUrl: String, contentType: String): String {
        return UrlUtils.urlToFileName(contentLoadUrl, mediaCacheEntry.cacheFile.name)
    }

    /**
     * Buffering keeps only the last size of each group of eventsBufferSize callbacks; with 10, a
     * burst of 25 callbacks yields the 10th, the 20th and, on completion, the 25th.
     */
    private fun observeDownloadedSizeChanges(entry: MediaCacheEntry, eventsBufferSize: Int): Observable<Long> {
        // The non-zero check stops an entry whose sizes are both still zero from counting as
        // finished.
        return if (entry.downloadedSize == entry.finalSize && entry.finalSize != 0L) {
            Observable.just(entry.finalSize)
        } else {
            // Held outside create so doFinally can unregister the listener after completion, error
            // or disposal.
            var listener: MediaCacheEntry.MediaCacheListener? = null
            Observable
                .create<Long> { emitter ->
                    val l = object : MediaCacheEntry.MediaCacheListener {
                        private fun emitCurrentSize() {
                            emitter.onNext(entry.downloadedSize)
                            // Both callbacks re-read the entry, so the stream completes on
                            // whichever change first makes the downloaded size equal the final
                            // size.
                            if (entry.downloadedSize == entry.finalSize) {
                                emitter.onComplete()
                            }
                        }

                        override fun onFinalSizeChanged(finalSize: Long) {
                            emitCurrentSize()
                        }

                        override fun onSizeChanged(delta: Long) {
                            emitCurrentSize()
                        }
                    }

                    listener = l

                    entry.addMediaCacheListener(l)
                }
                .doFinally {
                    listener?.let {
                        entry.removeMediaSizeListener(it)
                    }
                }
                .buffer(eventsBufferSize)
                .filter { it.isNotEmpty() }
                .map { it.last() }
        }
    }

    fun saveContent(
        contentId: String,
        contentSize: GarlaVel.ContentSize,
        contentLoadUrl: String,
        contentType: String
    ): Observable<ProgressData> {
        // The same key names the cache file and goes into the fetch parameters.
        val cacheKey = "${contentId}_sv"
        val entry = mediaCacheManager.getOrCreateMediaCache(getCacheFileName(cacheKey, contentLoadUrl))
        val entryName = entry.cacheFile.name
        // Keeps the cache file from being evicted while it is copied to shared storage; it is
        // released when the fetch ends.
        mediaCacheManager.addUnremovable(entryName)

        val fileName = buildFileName(entry, contentLoadUrl, contentType)
        val data = ContentSavingProgressData(contentId)

        val fetch = contentFetcher
            .fetch(
                IFetcher.Params(
                    cacheKey,
                    contentSize,
                    contentLoadUrl,
                    contentType,
                    false,
                )
            )
            .doOnNext { resource ->
                when {
                    // An error or a cancel status becomes a stream error, which ends the combined
                    // observable through onError.
                    resource.error != null ->
                        throw resource.error

                    resource.status == DownloadStatus.CANCEL ->
                        throw CancelException("Fetch cancelled")
                }
            }
            .concatMap {
                when {
                    // Statuses other than PROCESS_SUCCESS map to Uri.EMPTY, so combineLatest has a
                    // fetch value and progress snapshots can flow before the file exists.
                    it.status != DownloadStatus.PROCESS_SUCCESS -> {
                        Observable.just(Uri.EMPTY)
                    }
                    else -> Observable
                        .fromCallable<Uri> {
                            // The Copier writes the cache file into the output stream that
                            // FilesManipulator supplies; video content types go to createVideoFile
                            // and every other type to createImageFile.
                            val copier = Copier { copyCacheFile(entry.cacheFile, it) }

                            when {
                                ContentUtils.isVideo(contentType) -> filesManipulator.createVideoFile(fileName, copier)
                                else -> filesManipulator.createImageFile(fileName, copier)
                            }
                        }
                        .doOnNext { uri ->
                            val path = filesManipulator.getRealPath(uri)
                            // Passes the saved file's real path to FileUtils.mediaScan once the
                            // Uri exists.
                            FileUtils.mediaScan(context, path)
                        }
                        .doFinally {
                            mediaCacheManager.removeUnremovable(entry.cacheFile.name)
                        }
                        .subscribeOn(Schedulers.diskIO)
                }
            }
            .doFinally {
                mediaCacheManager.removeUnremovable(entryName)
            }

        // Sizes are buffered by 10 before they reach the progress mapping below.
        val progress = observeDownloadedSizeChanges(entry, eventsBufferSize = 10)

        // Nothing is emitted until both streams have produced a value; after that, each new size
        // or fetch status yields a copy of the shared data object carrying the latest Uri.
        return Observable.combineLatest(
            progress.doOnNext { size ->
                if (entry.finalSize > 0L) {
                    data.max = entry.finalSize.toInt()
                    data.progress = size.toInt()
                }
            },
            fetch,
            { _, uri ->
                data.copy(contentPath = uri)
            }
        )
    }

    @Suppress("MagicNumber")
    companion object {
        /**
         * Two megabytes, converted to a byte count through InformationUnit.
         */
        private val CHUNK_SIZE = InformationUnit.MB.toBytes(2).toInt()
    }
}
