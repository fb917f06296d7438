/*
 * Saves remote content into a media file and reports progress as an Observable of
 * ContentSavingProgress. When the Glide criterion is enabled, non-video content is downloaded
 * through Glide and copied straight away, with no intermediate progress. Otherwise the prefetcher
 * downloads into a pinned media cache entry, which is then copied into a new video or picture file
 * and scanned. Progress comes from listeners on that cache entry and is combined with the download
 * result.
 */
package app.video.copy

import android.content.Context
import android.net.Uri
import app.cache.buildCacheFileName
import app.cache4.CacheFile
import app.cache4.MediaCacheManager
import app.download.DownloadStatus
import app.filecreate.MediaFileCreator
import app.mainthread.FileUtils
import app.mainthread.StorageUnit
import app.rx.Schedulers
import app.util5.UrlUtils
import app.util6.FunnyTypes
import contentsave.ContentSavingProgress
import contentsave.ContentSavingProgressData
import io.reactivex.Observable
import java.io.File
import java.io.FileInputStream
import java.io.OutputStream
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asCoroutineDispatcher
import kotlinx.coroutines.rx2.asObservable
import mobi.garlavel.operation.download.CancelException
import mobi.garlavel.rest.content.GarlaVel
import prefetch.Prefetcher
import sections.SectionExperimentCriterion

class ContentCopier(
    private val context: Context,
    private val contentFetcher: Prefetcher,
    private val mediaCacheManager: MediaCacheManager,
    private val filesManipulator: MediaFileCreator,
    private val glideCacheCriterion: SectionExperimentCriterion
) {

    companion object {
        private val FILE_SIZE_LIMIT = StorageUnit.MB.toBytes(2).toInt()
    }

    fun copyContent(
        contentId: String,
        contentSize: GarlaVel.ContentSize,
        contentLoadUrl: String,
        contentType: String
    ): Observable<ContentSavingProgress> {
        // Any type not recognised as video counts as a picture, so the Glide path handles every
        // non-video type.
        val isPicture = !FunnyTypes.isVideoType(contentType)
        val destinationFileName = destinationFileName(contentId, contentLoadUrl)

        // This returns early, so no cache entry is created and no prefetcher request is made.
        if (isPicture && glideCacheCriterion.isEnabled) {
            return fetchUsingGlide(contentId, contentLoadUrl, destinationFileName)
        }

        // The suffix keeps the saving download's id apart from the plain content id, and the cache
        // file name is built from this id and the URL.
        val saveId = contentId + "_sv"
        // The entry may already hold a finished download, in which case observeDownloadedSize
        // emits the final size once and stops.
        val cacheEntry = mediaCacheManager.getOrCreateEntry(buildCacheFileName(saveId, contentLoadUrl))
        val cachedName = cacheEntry.file.name
        // The entry is pinned while its file is still being downloaded and copied. The pin is
        // taken on subscription and released in the download observable's doFinally.

        val progressData = ContentSavingProgressData(contentId)

        val request =
            Prefetcher.Request(saveId, contentSize, contentLoadUrl, contentType, false)

        val contentDownloadObservable: Observable<Uri> = contentFetcher.fetch(request)
            .doOnNext {
                val error = it.error
                // Throwing inside doOnNext ends the stream with that error, which also runs
                // doFinally and releases the pin.
                if (error != null) {
                    throw error
                }
                if (it.status == DownloadStatus.CANCEL) {
                    throw CancelException("Fetch cancelled")
                }
            }
            .concatMap {
                // Only a successful download triggers the copy. Other statuses emit Uri.EMPTY so
                // combineLatest gets a download-side value and can report progress while
                // downloading.
                if (it.status == DownloadStatus.PROCESS_SUCCESS) {
                    Observable
                        .fromCallable {
                            if (FunnyTypes.isVideoType(contentType)) {
                                filesManipulator.createVideoFile(
                                    destinationFileName,
                                    copy = { outputStream ->
                                        cacheEntry.file.copyTo(
                                            outputStream
                                        )
                                    }
                                )
                            } else {
                                filesManipulator.createPictureFile(
                                    destinationFileName,
                                    copy = { outputStream ->
                                        cacheEntry.file.copyTo(
                                            outputStream
                                        )
                                    }
                                )
                            }
                        }
                        .doOnNext {
                            // Scanning the new file's path lets the media index pick it up once
                            // the copy has finished.
                            FileUtils.scanPath(
                                context,
                                filesManipulator.getFilePath(it)
                            )
                        }
                        .subscribeOn(Schedulers.diskIO)
                } else {
                    Observable.just(Uri.EMPTY)
                }
            }
            .doOnSubscribe { mediaCacheManager.pin(cachedName) }
            .doFinally { mediaCacheManager.unpin(cachedName) }

        val sizeObservable = observeDownloadedSize(cacheEntry, 10)
            .doOnNext {
                // Progress is left unchanged until the final size is known, which avoids setting a
                // max of zero.
                if (cacheEntry.finalSize > 0) {
                    progressData.max = cacheEntry.finalSize.toInt()
                    progressData.progress = it.toInt()
                }
            }

        // combineLatest waits until both streams have emitted once, then emits on every later item
        // from either one. For example, size 5000 followed by a Uri.EMPTY status gives one item
        // with that progress and an empty contentPath.
        return Observable.combineLatest(
            sizeObservable,
            contentDownloadObservable,
            { _, contentPath -> progressData.copy(contentPath = contentPath) }
        )
    }

    private fun fetchUsingGlide(
        contentId: String,
        contentLoadUrl: String,
        destinationFileName: String
    ): Observable<ContentSavingProgress> {
        // The values are fixed because this path has no byte-level progress to report.
        val progressData = ContentSavingProgressData(contentId, 100, 100)

        return flow {
            // get() blocks until Glide finishes the download, and flowOn moves this block onto the
            // disk IO dispatcher.
            val file = com.bumptech.glide.Glide.with(context)
                .downloadOnly()
                .load(contentLoadUrl)
                .submit()
                .get()

            val uri = filesManipulator.createPictureFile(
                destinationFileName,
                { target -> file.copyTo(target) }
            )
            emit(uri)

            // The scan runs after the uri is emitted.
            FileUtils.scanPath(context, filesManipulator.getFilePath(uri))
        }
            .flowOn(Schedulers.diskIO.asCoroutineDispatcher())
            .map { progressData.copy(contentPath = it) }
            .asObservable()
    }

    // Writes the whole content of this file into the given stream.
    private fun File.copyTo(destination: OutputStream) {
        // Only the input stream is closed here; the destination stays open for its owner to close.
        FileInputStream(this).use { it.copyTo(destination) }
    }

    private fun destinationFileName(cacheFileName: String, contentLoadUrl: String): String {
        // The URL's file name is used when it has one, with the given fallback otherwise, and the
        // URL's extension is appended in both cases.
        return UrlUtils.fileNameOr(contentLoadUrl, cacheFileName) + FileUtils.getExtension(
            contentLoadUrl
        )
    }

    private fun observeDownloadedSize(
        cacheEntry: CacheFile,
        eventsBufferSize: Int
    ): Observable<Long> {
        // The check that finalSize is not zero means an entry whose sizes are both zero still
        // waits on listeners instead of reporting zero as done.
        if (cacheEntry.currentSize == cacheEntry.finalSize && cacheEntry.finalSize != 0L) {
            return Observable.just(cacheEntry.finalSize)
        }

        // The holder lets doFinally reach the listener created inside the create block.
        val listener = Ref.ObjectRef<CacheFile.Listener>()
        return Observable
            .create { emitter ->
                val emitterListener = object : CacheFile.Listener {
                    override fun onSizeChanged(delta: Long) {
                        notifySize()
                    }

                    override fun onFinalSizeSet(finalSize: Long) {
                        notifySize()
                    }

                    private fun notifySize() {
                        emitter.onNext(cacheEntry.currentSize)
                        // Completion happens on the event where the current size reaches the final
                        // size.
                        if (cacheEntry.currentSize == cacheEntry.finalSize) {
                            emitter.onComplete()
                        }
                    }
                }
                listener.element = emitterListener
                cacheEntry.addListener(emitterListener)
            }
            .doFinally { listener.element?.run { cacheEntry.removeListener(this) } }
            .buffer(eventsBufferSize)
            .filter { it.isNotEmpty() }
            .map { it.last() }
    }
}
