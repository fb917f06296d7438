/*
 * Runs media downloads under a total weight budget, starting queued loads only while their summed
 * weights fit the current limit. loadFile and preload both go through enqueue, which puts a
 * BehaviorSubject that never emits ahead of cache preparation and the real download. Nothing runs
 * until startNextDownload hands that subject back and the caller completes it. Admission moves a
 * tag from activeLoads to tagWeights, and each finished stream clears its tag and admits the next
 * entry that fits. The collections are changed under lock, and the weight limit follows connection
 * quality reports.
 */
package app.download

import android.util.ArrayMap
import androidx.annotation.CheckResult
import app.assertion.Assert
import app.assertion.SoftAssert
import app.cache.buildCacheFileName
import app.cache4.CacheException
import app.cache4.CacheFile
import app.cache4.MediaCacheManager
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import mobi.garlavel.app.features.criterion.prefetch.PrefetchConfig
import app.rx.Schedulers
import rx.ext.disposeSafely
import java.util.concurrent.TimeUnit
import timber.log.Timber

class DownloadQueueManager(
    private val mediaCacheManager: MediaCacheManager,
    private val downloadMediaTaskCreator: DownloadResourceCreator,
    contentDownloadConnectionObservable: ConnectionQualityMonitor,
    prefetchConfig: PrefetchConfig
) :
    DownloadManager {

    /**
     * Order in which waiting loads are considered, with fetches placed ahead of prefetches;
     * entries stay here until their stream finishes, not just until they are admitted.
     */
    private val downloadQueue: MutableList<DownloadQueueInfo> = mutableListOf()
    /**
     * Gate subjects of loads that are queued but not yet admitted; startNextDownload removes the
     * entry on admission, so being present here means the load is still waiting.
     */
    private val activeLoads = ArrayMap<String, Subject<DownloadResource<*>>>()
    /**
     * Replayed stream per tag from enqueue until its doFinally runs; getRequest reads from here
     * and enqueue rejects a tag that is already present.
     */
    private val loadingTasks = ArrayMap<String, Observable<DownloadResource<*>>>()
    /**
     * Weights of admitted loads that are still running; their sum is checked against
     * currentWeightLimit.
     */
    private val tagWeights = ArrayMap<String, Int>()

    private val lock = Any()

    /**
     * Holds NORMAL_WEIGHT_SUM until the first quality report arrives.
     */
    private var currentWeightLimit = NORMAL_WEIGHT_SUM

    private val qualityListener = androidx.lifecycle.Observer<ConnectionQuality> {
        // Any quality other than POOR or NORMAL falls back to NORMAL_WEIGHT_SUM.
        currentWeightLimit = when (it) {
            ConnectionQuality.POOR -> maxPoorConnectionWeightSum
            ConnectionQuality.NORMAL -> maxWeightSum
            else -> NORMAL_WEIGHT_SUM
        }
    }

    private val maxWeightSum = prefetchConfig.maxWeightSum
    private val maxPoorConnectionWeightSum = prefetchConfig.maxPoorConnectionWeightSum
    private val videoWeight = prefetchConfig.videoWeight
    private val imageWeight = prefetchConfig.imageWeight

    init {
        contentDownloadConnectionObservable.quality
            .k(qualityListener)
    }

    /**
     * Called with lock held from the stream's doFinally; it clears every entry for the tag, so a
     * later enqueue with the same tag is accepted.
     */
    private fun removeTag(tag: String) {
        downloadQueue.removeAll { it.tag == tag }
        activeLoads.remove(tag)
        loadingTasks.remove(tag)
        tagWeights.remove(tag)
        Timber.t(CONTENT_LOAD).a("$tag is removing from list")
    }

    // Picks the first waiting download that still fits into the current weight limit
    @CheckResult
    private fun startNextDownload(): Subject<*>? {
        // Takes the first waiting entry that fits, not the queue head, so a light item can
        // overtake a heavier one. Example with limit 20 and admitted weights 10 and 5: a waiting
        // weight-6 entry is skipped because 21 exceeds 20, while a later weight-5 entry is
        // admitted at exactly 20.
        val storedLoad: DownloadQueueInfo? =
            downloadQueue.firstOrNull { activeLoads.containsKey(it.tag) && (tagWeights.values.sum() + it.weight) <= currentWeightLimit }
        storedLoad?.let {
            // Removing the subject marks the entry as admitted; the caller must complete it
            // outside the lock to open the gate.
            val subject = activeLoads.remove(storedLoad.tag) ?: return null
            // A tag is admitted only once, so finding an existing weight for it is unexpected.
            Assert.assertNull("Weight already exist", tagWeights.put(storedLoad.tag, storedLoad.weight))
            Timber.t(CONTENT_LOAD)
                .a("increaseTotalWeight: weight is ${storedLoad.weight}, tag - ${storedLoad.tag}.")
            return subject
        }
        return null
    }

    private fun enqueue(
        downloadQueueInfo: DownloadQueueInfo,
        params: DownloadRequest2<*>
    ): Observable<DownloadResource<*>> {
        val tag = downloadQueueInfo.tag
        // Only one stream per tag can be in flight; a second call before the first finishes throws
        // IllegalArgumentException.
        require(!loadingTasks.containsKey(tag)) { "Tag=$tag is already loading" }
        Timber.t(CONTENT_LOAD)
            .a("add to downloads ${downloadQueueInfo.tag}, url: ${params.downloadInfo.url}")

        val existingDownload = downloadQueue.firstOrNull { it.tag == tag }
        if (existingDownload != null) {
            return loadingTasks[tag] ?: kotlin.run {
                Assert.assertShouldNotBeCalled("No active task for existing download")
                Observable.empty()
            }
        }

        if (params.isFetch) {
            //put first fetches, after previous fetch download
            val storedLastFetchInQueue =
                downloadQueue.indexOfLast { it.type == DownloadType.FETCH }
            // indexOfLast returns -1 when no fetch is queued, so the fetch goes to index 0.
            // Example: [F1, P1, P2] plus F2 gives [F1, F2, P1, P2], which keeps fetches in arrival
            // order ahead of prefetches.
            downloadQueue.add(storedLastFetchInQueue + 1, downloadQueueInfo)
        } else {
            downloadQueue += downloadQueueInfo
        }

        val contentId = params.downloadInfo.contentId
        val cacheName = buildCacheFileName(contentId, params.downloadInfo.url)
        val mediaCache = mediaCacheManager.getOrCreateEntry(cacheName)
        // Never emits; it only completes when startNextDownload admits this tag, and that holds
        // back the rest of the concat.
        val activeProcessing = BehaviorSubject.create<DownloadResource<*>>()
        val subscriber = MediaLoadSubscriber(
            downloadQueueInfo,
            mediaCache,
            ContentErrorLogger(contentId, tag)
        )

        // Registered before the stream is built, so startNextDownload can find this entry as
        // waiting.
        activeLoads[tag] = activeProcessing

        // The subscriber is disposed when the download ends and sees each item for logging and
        // error handling. The timeout below also covers time spent waiting at the gate: if no item
        // arrives within a minute of subscription or of the previous item, the stream switches to
        // a single cancelled result and completes.
        val loading = downloadMediaTaskCreator.createDownloadResource(mediaCache, params)
            .doFinally { subscriber.disposeSafely() }
            .doOnEach(subscriber)
            .let {
                // Order matters: the gate completes first, then the cache file is prepared, and
                // only then is the download subscribed, so no network work happens before
                // admission.
                Observable.concat(
                    activeProcessing.observeOn(Schedulers.contentIO),
                    buildCacheSource(mediaCache, params).toObservable(),
                    it.doOnSubscribe { subscription -> subscriber.b(subscription) }
                )
            }
            .timeout(
                DOWNLOAD_TIMEOUT_MIN,
                TimeUnit.MINUTES,
                Observable.fromCallable { DownloadResource.cancelled() })
            .subscribeOn(Schedulers.contentIO)
            .startWith(DownloadResource.loading())

        // Subscribing tries to admit a waiting load, possibly this one, and finishing for any
        // reason clears the tag and admits the next entry that fits. The gate is completed after
        // the synchronized block returns, so lock is not held while that work starts. replay(1)
        // keeps the latest result for later subscribers.
        val replayObservable: Observable<DownloadResource<*>> = loading
            .doOnSubscribe { synchronized(lock) { startNextDownload() }?.onComplete() }
            .doFinally {
                val nextDownload = synchronized(lock) {
                    // Removing the tag first frees its weight, so startNextDownload sees the
                    // smaller sum.
                    removeTag(tag)
                    startNextDownload()
                }
                nextDownload?.onComplete()
            }
            .replay(1)
            .X1(1)

        loadingTasks[tag] = replayObservable

        return replayObservable
    }

    private fun getWeight(isVideo: Boolean): Int = if (isVideo) videoWeight else imageWeight

    /**
     * A video cache counts as ready as soon as its file exists; an image also needs
     * hasPendingGrowth to be false.
     */
    private fun isCacheComplete(mediaCache: CacheFile, params: DownloadRequest2<*>): Boolean =
        if (params.downloadInfo.isVideo)
            mediaCache.file.exists()
        else
            mediaCache.file.exists() && !mediaCache.hasPendingGrowth()

    /**
     * For video, a current size above the final size marks the file as unusable; for images,
     * pending growth does.
     */
    private fun needsRefetch(mediaCache: CacheFile, params: DownloadRequest2<*>): Boolean =
        if (params.downloadInfo.isVideo)
            mediaCache.currentSize > mediaCache.finalSize
        else
            mediaCache.hasPendingGrowth()

    /**
     * A complete cache only restores the final size; otherwise the file is recreated when
     * needsRefetch holds, or created if it does not, before the final size is restored.
     */
    private fun buildCacheSource(
        mediaCache: CacheFile,
        params: DownloadRequest2<*>
    ): Completable {
        val restoreFinalSizeSource = mediaCache.restoreFinalSize()
        if (isCacheComplete(mediaCache, params)) {
            return restoreFinalSizeSource
        }

        val prepareFileSource: Completable = if (needsRefetch(mediaCache, params)) {
            if (params.downloadInfo.isVideo) {
                // For video this branch raises a soft assertion, but the file is still recreated.
                SoftAssert.assertShouldNotBeCalled("Media cache file is invalid")
            }
            mediaCache.recreateFile()
        } else {
            mediaCache.createFileAsync()
        }

        return prepareFileSource.concatWith(restoreFinalSizeSource)
    }

    override fun cancelAll() {
    }

    /**
     * Returns null when the tag was never enqueued or its stream has already finished.
     */
    override fun getRequest(tag: String): Observable<DownloadResource<*>>? {
        synchronized(lock) {
            return loadingTasks[tag]
        }
    }

    override fun preload(
        tag: String,
        params: DownloadRequest2<*>
    ): Observable<DownloadResource<*>> {
        // Where the entry lands in the queue depends on params.isFetch, because enqueue places
        // entries by that flag.
        val item = DownloadQueueInfo(tag, DownloadType.PREFETCH, getWeight(params.downloadInfo.isVideo))
        synchronized(lock) { return enqueue(item, params) }
    }

    override fun loadFile(
        tag: String,
        params: DownloadRequest2<*>
    ): Observable<DownloadResource<*>> {
        // The whole enqueue runs under lock, so two calls cannot interleave their changes to the
        // collections.
        val item = DownloadQueueInfo(tag, DownloadType.FETCH, getWeight(params.downloadInfo.isVideo))
        synchronized(lock) { return enqueue(item, params) }
    }

    /**
     * tag is the key used by every collection, and weight is counted in tagWeights once the load
     * is admitted.
     */
    private data class DownloadQueueInfo(
        val tag: String,
        val type: DownloadType,
        val weight: Int
    )

    private enum class DownloadType {
        FETCH,
        PREFETCH,
    }

    /**
     * Logs each lifecycle event for the tag and forwards source and error details to
     * ContentErrorLogger.
     */
    private inner class MediaLoadSubscriber(
        private val downloadQueueInfo: DownloadQueueInfo,
        private val mediaCache: CacheFile,
        private val crashlyticsMediaLogger: ContentErrorLogger
    ) : f10.a_2<DownloadResource<*>>() {
        override fun c() {
            Timber.t(CONTENT_LOAD).a("onSubscribe - ${downloadQueueInfo.tag}")
        }

        override fun a(result: DownloadResource<*>) {
            Timber.t(CONTENT_LOAD)
                .a("onNext, status ${result.status} - ${downloadQueueInfo.tag}")
            if (e()) return
            when (result.status) {
                ResourceStatus.SOURCE_KNOWN -> {
                    crashlyticsMediaLogger.updateSource(result.extra)
                }

                ResourceStatus.ERROR -> {
                    // A cache error starts a fire-and-forget recreation of the cache file on
                    // diskIO, so the file is replaced; a failure there is only logged.
                    if (result.error is CacheException) {
                        mediaCache.recreateFile()
                            .subscribeOn(Schedulers.diskIO)
                            .subscribe({}, { error ->
                                Timber.t(CONTENT_LOAD)
                                    .a("recreateFile failed ${error.message} - ${downloadQueueInfo.tag}")
                            })
                    }
                    // Every ERROR result is logged, whether it comes from the cache or not.
                    crashlyticsMediaLogger.logError(result.error)
                }

                else -> {
                }
            }
        }

        override fun onComplete() {
            Timber.t(CONTENT_LOAD).a("onComplete - ${downloadQueueInfo.tag}")
        }

        override fun onError(throwable: Throwable) {
            Timber.t(CONTENT_LOAD)
                .a("onError, error ${throwable.message} - ${downloadQueueInfo.tag}")
            if (e()) return
            crashlyticsMediaLogger.logError(throwable)
        }
    }

    companion object {
        private const val CONTENT_LOAD = "ContentLoad"
        /**
         * Measured for each gap between items, not for the whole download.
         */
        private const val DOWNLOAD_TIMEOUT_MIN = 1L
        /**
         * Limit used before any quality report and for qualities other than POOR and NORMAL.
         */
        private const val NORMAL_WEIGHT_SUM = 20
    }
}
