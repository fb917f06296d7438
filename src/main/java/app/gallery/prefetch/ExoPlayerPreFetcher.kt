/*
 * Starts pre-fetch downloads through the inherited fetch path and caps how much of each one is
 * kept. When a download's content is larger than a kilobyte limit read from
 * exoPlayerCacheCriterion, createDownloadResult returns loading at once and launches a watcher
 * coroutine. The watcher polls progress, stops the download when it reaches the limit and then
 * pushes success onto the caller's subject. pauseAll cancels every running watcher along with the
 * inherited pause.
 */
package app.gallery.prefetch

import androidx.media3.exoplayer.offline.Download
import app.coroutines.DispatcherProvider
import app.download.DownloadRequest2
import app.download.DownloadResource
import app.download.exoplayer.AbstractDownloadFetcher
import app.mainthread.StorageUnit
import io.reactivex.Observable
import io.reactivex.subjects.Subject
import sections.ExperimentTimeouts
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.LogManager2
import player.cache.CacheDownloaderFactory
import player.cache.CacheRequestType

/**
 * Pre-fetches downloads and stops each one as soon as its downloaded size
 * reaches the limit given by [exoPlayerCacheCriterion].
 */
class ExoPlayerPreFetcher(
    private val exoPlayerCacheCriterion: ExperimentTimeouts,
    downloadManagerFactory: CacheDownloaderFactory,
    coroutinesDispatchersProvider: DispatcherProvider,
) : AbstractDownloadFetcher(
    downloadManagerFactory = downloadManagerFactory,
    type = CacheRequestType.PRE_FETCH,
    logTag = "EXO_DOWNLOAD_PRE_FETCH"
) {

    /**
     * SupervisorJob keeps one failing watcher from cancelling the scope or the other watchers.
     */
    private val scope = CoroutineScope(SupervisorJob() + coroutinesDispatchersProvider.mainDispatcher)

    override fun createCompletedResult(): DownloadResource<*> {
        return DownloadResource.loadSuccess()
    }

    override fun createDownloadResult(
        download: Download,
        tag: String,
        subject: Subject<DownloadResource<*>>,
    ): DownloadResource<*> {
        // The watcher runs after this returns, so the caller sees loading first and any success
        // for reaching the limit arrives later on the subject.
        scope.launch { stopWhenLimitExceeded(download, tag, subject) }
        return DownloadResource.loading()
    }

    override fun pauseAll() {
        super.pauseAll()
        // Cancelling the scope's children cancels every running watcher. The scope itself stays
        // active, so watchers launched after this still run.
        scope.coroutineContext.cancelChildren()
    }

    private suspend fun stopWhenLimitExceeded(
        download: Download,
        tag: String,
        subject: Subject<DownloadResource<*>>,
    ) {
        val limit = exoPlayerCacheCriterion.fourthTimeoutMillis

        // For example, with a limit of 500, a content length that converts to 2048 kilobytes
        // starts the polling loop, while one that converts to 300 returns at once with no
        // watching.
        if (StorageUnit.BYTE.toKilobytes(download.contentLength) > limit) {
            loop@ while (true) {
                if (StorageUnit.BYTE.toKilobytes(download.bytesDownloaded) >= limit) {
                    LogManager2.tag("EXO_DOWNLOAD_PRE_FETCH").log("Stop loading tag: $tag, because exp param limit")
                    downloadManager.setStopReason(tag, 1)
                    subject.onNext(DownloadResource.loadSuccess())
                    break@loop
                }
                // Because delay suspends, cancelChildren in pauseAll ends the loop here; otherwise
                // the loop only ends once the limit is reached.
                delay(100L)
            }
        }
    }

    fun cancelByContentId(contentId: String) {
        // Ids are matched by substring and only the first matching download is paused; if nothing
        // matches, nothing happens.
        val targetDownload = downloadManager.currentDownloads.find { it.request.id.contains(contentId) }
        targetDownload?.let { pauseTag(it.request.id) }
    }

    fun downloadWithParams(tag: String, params: DownloadRequest2<*>):
            Observable<DownloadResource<*>> {
        return fetch(tag, params)
    }

    private companion object
}
