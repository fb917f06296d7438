/*
 * Runs media downloads in a shared queue and admits them by weight so that their summed weights
 * stay under a limit set by connection quality. Each call to fetch or prefetch adds a queue entry
 * and builds a shared stream for its tag. The stream waits on a gate subject, then prepares the
 * cache file, then runs the load task. A gate is released when pollNextSubject completes it, which
 * happens when a stream is subscribed and when one finishes. The queue, gate map, stream map and
 * admitted weights are all read and changed only while holding lock.
 */
package mobi.garlavel.gallery.cache

import app.download.DownloadStatus
import android.util.ArrayMap
import androidx.annotation.CheckResult
import androidx.lifecycle.Observer
import co.`milavia`.bricks.Assert
import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.utils.safeDispose
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.observers.DisposableObserver
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import app.rx.Schedulers
import mobi.garlavel.app.features.criterion.prefetch.PrefetchConfig
import mobi.garlavel.cache.MediaCacheEntry
import mobi.garlavel.cache.MediaCacheException
import mobi.garlavel.cache.MediaCacheManager
import mobi.garlavel.util.cache.getCacheFileName
import timber.log.Timber

@Singleton
class DownloadManager @Inject constructor(
    private val mediaCacheManager: MediaCacheManager,
    private val downloadMediaTaskCreator: DownloadMediaTaskCreator,
    contentDownloadConnectionObservable: ContentDownloadConnectionObservable,
    prefetchConfig: PrefetchConfig,
) : IDownloadManager {

    companion object {
        const val LOG_TAG = "ContentLoad"
    }

    private val downloadQueue = mutableListOf<DownloadQueueInfo>()
    /**
     * Holds a gate subject for each tag that is queued but not yet admitted; admission removes it,
     * so its presence means "still waiting".
     */
    private val activeSubjects = ArrayMap<String, Subject<DownloadResource<*>>>()
    private val activeObservables = ArrayMap<String, Observable<DownloadResource<*>>>()
    /**
     * Weights of admitted downloads by tag; their sum is compared with weightLimit.
     */
    private val tagWeights = ArrayMap<String, Int>()
    private val lock = Any()

    /**
     * Stays at 20 until the first quality value arrives, and is also used for any quality other
     * than POOR or NORMAL.
     */
    private var weightLimit: Int = 20
    private val maxWeightSum: Int = prefetchConfig.maxWeightSum
    private val maxPoorWeightSum: Int = prefetchConfig.maxPoorConnectionWeightSum
    private val videoWeight: Int = prefetchConfig.videoWeight
    private val imageWeight: Int = prefetchConfig.imageWeight

    private val qualityObserver = Observer<ConnectionQuality> { connectionQuality ->
        weightLimit = when (connectionQuality) {
            ConnectionQuality.POOR -> maxPoorWeightSum
            ConnectionQuality.NORMAL -> maxWeightSum
            else -> 20
        }
    }

    /**
     * The observer is registered forever and is never removed here.
     */
    init {
        contentDownloadConnectionObservable.connectionQuality.observeForever(qualityObserver)
    }

    override fun fetch(tag: String, params: DownloadParams<*>): Observable<DownloadResource<*>> {
        val queueInfo = DownloadQueueInfo(tag, DownloadType.FETCH, weightFor(params.downloadInfo.isVideo))
        return synchronized(lock) {
            startDownload(queueInfo, params)
        }
    }

    private fun startDownload(
        downloadQueueInfo: DownloadQueueInfo,
        params: DownloadParams<*>,
    ): Observable<DownloadResource<*>> {
        val tag = downloadQueueInfo.tag
        // Throws IllegalArgumentException if the tag already has a stream, so callers should check
        // getActiveLoading first.
        require(!activeObservables.containsKey(tag)) { "Tag=$tag is already loading" }
        Timber.tag(LOG_TAG).d("add to downloads ${downloadQueueInfo.tag}")

        // Returns the existing stream for a tag that is still queued; if no stream is recorded for
        // it, reports a failure and returns an empty stream.
        for (element in downloadQueue) {
            if (element.tag == tag) {
                return activeObservables[tag] ?: run {
                    Assert.fail("No active task for existing download")
                    Observable.empty()
                }
            }
        }

        if (params.isFetch) {
            // Fetches go right after the last queued fetch, ahead of prefetches
            val currentIndex = downloadQueue.listIterator(downloadQueue.size).run {
                while (hasPrevious()) {
                    if (previous().type == DownloadType.FETCH) return@run nextIndex()
                }
                return@run -1
            }
            downloadQueue.add(currentIndex + 1, downloadQueueInfo)
        } else {
            downloadQueue.add(downloadQueueInfo)
        }

        val mediaCache = mediaCacheManager.getOrCreateMediaCache(
            getCacheFileName(
                params.downloadInfo.contentId,
                params.downloadInfo.url
            )
        )
        val contentId = params.downloadInfo.contentId
        // The gate subject never emits items, so concatWith holds back cache preparation and
        // loading until pollNextSubject completes it.
        val resultSubject = BehaviorSubject.create<DownloadResource<*>>()
        val handler = InnerLoadHandler(downloadQueueInfo, mediaCache, CrashlyticsMediaLogger(contentId, tag))

        activeSubjects[tag] = resultSubject

        // Stages: loading marker, then wait at the gate, then prepare the cache, then load. The
        // timeout also counts time spent waiting at the gate, so a download not admitted within a
        // minute emits cancel instead and then finishes.
        val resource = resultSubject
            .observeOn(Schedulers.contentIO)
            .concatWith(prepareCache(mediaCache, params).toObservable<DownloadResource<*>>())
            .concatWith(
                downloadMediaTaskCreator
                    .load(mediaCache, params)
                    .doFinally { handler.safeDispose() }
                    .doOnEach(handler)
                    .doOnSubscribe(handler::onSubscribe)
            )
            .timeout(1, TimeUnit.MINUTES, Observable.fromCallable { DownloadResource.cancel() })
            .subscribeOn(Schedulers.contentIO)
            .startWith(DownloadResource.loading())
            .doOnSubscribe {
                // On subscribe, tries to admit the next download that fits, which may be this one.
                // The subject is completed outside the lock.
                synchronized(lock) { pollNextSubject() }?.onComplete()
            }
            .doFinally {
                // Whether the stream completes, fails or is disposed, this frees its tag and
                // weight and then admits the next waiting download.
                synchronized(lock) {
                    removeTag(tag)
                    pollNextSubject()
                }?.onComplete()
            }
            .replay(1)
            .refCount(1)

        activeObservables[tag] = resource

        return resource
    }

    private fun weightFor(isVideo: Boolean): Int =
        if (isVideo) videoWeight else imageWeight

    /**
     * A video counts as complete once its file exists. An image also needs the cache not to be
     * partially downloaded.
     */
    private fun isCacheComplete(mediaCache: MediaCacheEntry, params: DownloadParams<*>): Boolean =
        if (params.downloadInfo.isVideo) {
            mediaCache.cacheFile.exists()
        } else {
            mediaCache.cacheFile.exists() && !mediaCache.isCachePartiallyDownloaded
        }

    /**
     * A video is broken when more bytes were written than its final size. An image is broken
     * whenever it is only partly downloaded.
     */
    private fun isCacheBroken(mediaCache: MediaCacheEntry, params: DownloadParams<*>): Boolean =
        if (params.downloadInfo.isVideo) {
            mediaCache.downloadedSize > mediaCache.finalSize
        } else {
            mediaCache.isCachePartiallyDownloaded
        }

    /**
     * The restore is always run last, after the file is reset or created. It runs alone if the
     * cache is already complete.
     */
    private fun prepareCache(mediaCache: MediaCacheEntry, params: DownloadParams<*>): Completable {
        val restoreCacheFinalSize = mediaCache.restoreFinalSize()
        if (isCacheComplete(mediaCache, params)) {
            return restoreCacheFinalSize
        } else {
            val getOrCreateCacheFileCompletable: Completable

            if (isCacheBroken(mediaCache, params)) {
                if (params.downloadInfo.isVideo) {
                    SoftAssert.fail("Media cache file is invalid")
                }
                getOrCreateCacheFileCompletable = mediaCache.resetCache()
            } else {
                getOrCreateCacheFileCompletable = mediaCache.createCacheFile()
            }

            return getOrCreateCacheFileCompletable.concatWith(restoreCacheFinalSize)
        }
    }

    /**
     * Drops every trace of the tag, including any queue duplicates, so that its weight no longer
     * counts toward the limit.
     */
    private fun removeTag(tag: String) {
        downloadQueue.removeAll { it.tag == tag }
        activeSubjects.remove(tag)
        activeObservables.remove(tag)
        tagWeights.remove(tag)
        Timber.tag(LOG_TAG).d("$tag is removing from list")
    }

    // Takes the first waiting download that still fits under the current weight limit
    @CheckResult
    private fun pollNextSubject(): Subject<*>? {
        // Later entries can overtake a blocked one. For example, with a limit of 20 and admitted
        // weights summing to 15, a waiting entry of weight 10 is skipped, but a later one of
        // weight 5 is admitted.
        val nextLoadingTagIndex = downloadQueue.run {
            find {
                activeSubjects.containsKey(it.tag)
                        && tagWeights.values.sum() + it.weight <= weightLimit
            }
        } ?: return null
        val subject = activeSubjects.remove(nextLoadingTagIndex.tag)
        if (subject != null) {
            // Records the weight only when a gate was actually taken.
            Assert.assertNull("Weight already exist", tagWeights.put(nextLoadingTagIndex.tag, nextLoadingTagIndex.weight))
            Timber.tag(LOG_TAG).d("increaseTotalWeight: weight is ${nextLoadingTagIndex.weight}, tag - ${nextLoadingTagIndex.tag}.")
        }
        return subject
    }

    /**
     * Returns null when no stream is recorded for the tag.
     */
    override fun getActiveLoading(tag: String): Observable<DownloadResource<*>>? =
        synchronized(lock) { activeObservables[tag] }

    override fun prefetch(tag: String, params: DownloadParams<*>): Observable<DownloadResource<*>> {
        val queueInfo = DownloadQueueInfo(tag, DownloadType.PREFETCH, weightFor(params.downloadInfo.isVideo))
        return synchronized(lock) {
            startDownload(queueInfo, params)
        }
    }

    private enum class DownloadType {
        FETCH, PREFETCH
    }

    private data class DownloadQueueInfo(val tag: String, val type: DownloadType, val weight: Int)

    /**
     * Used as both the doOnEach observer and the subscription holder of the load task. Once
     * doFinally disposes it, onNext and onError stop acting.
     */
    private inner class InnerLoadHandler(
        private val downloadQueueInfo: DownloadQueueInfo,
        private val mediaCache: MediaCacheEntry,
        private val crashlyticsMediaLogger: CrashlyticsMediaLogger,
    ) : DisposableObserver<DownloadResource<*>>() {

        override fun onStart() {
            Timber.tag(LOG_TAG).d("onSubscribe - ${downloadQueueInfo.tag}")
        }

        override fun onNext(result: DownloadResource<*>) {
            Timber.tag(LOG_TAG).d("onNext, status ${result.status} - ${downloadQueueInfo.tag}")
            if (!isDisposed) {
                when (result.status) {
                    DownloadStatus.SOURCE_KNOWN -> crashlyticsMediaLogger.onEvent(result.extra)

                    DownloadStatus.ERROR -> {
                        val error = result.error
                        // Resets the cache as fire-and-forget on the disk scheduler, so the next
                        // attempt starts from a fresh file.
                        if (error is MediaCacheException) {
                            mediaCache.resetCache()
                                .subscribeOn(Schedulers.diskIO)
                                .subscribe()
                        }
                        crashlyticsMediaLogger.onError(error)
                    }

                    else -> Unit
                }
            }
        }

        override fun onComplete() {
            Timber.tag(LOG_TAG).d("onComplete - ${downloadQueueInfo.tag}")
        }

        /**
         * Only logs the error. It is not handled here, so it still reaches the subscribers.
         */
        override fun onError(error: Throwable) {
            Timber.tag(LOG_TAG).d("onError, error ${error.message} - ${downloadQueueInfo.tag}")
            if (!isDisposed) {
                crashlyticsMediaLogger.onError(error)
            }
        }
    }
}
