/*
 * Starts media downloads through a CacheDownloader that is built on first use, and reports each
 * download as DownloadResource events on a subject kept per tag. fetch queues and resumes a
 * request and returns that tag's subject. The shared listener turns each download's state into an
 * event on the matching subject, and subclasses supply the in-progress and completed events.
 * fetchSubjects is the shared state: stopped, failed and removed downloads drop their entries, as
 * does pauseAll. Disposing a returned observable stops that tag's download.
 */
package app.download.exoplayer

import android.net.Uri
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.offline.DownloadRequest
import xd.lazyNone
import app.download.DownloadRequest2
import app.download.DownloadResource
import logging.LogManager2
import player.cache.CacheDownload
import player.cache.CacheDownloader
import player.cache.CacheDownloaderFactory
import player.cache.CacheRequestType
import io.reactivex.Observable
import relay.SubjectRelay
import io.reactivex.subjects.Subject
import java.util.concurrent.ConcurrentHashMap

abstract class AbstractDownloadFetcher(
    private val downloadManagerFactory: CacheDownloaderFactory,
    private val type: CacheRequestType,
    private val logTag: String
) {
    /**
     * Keyed by download request id, which fetch sets equal to the tag.
     */
    private val fetchSubjects = ConcurrentHashMap<String, Subject<DownloadResource<*>>>()
    protected val subjects: Map<String, Subject<DownloadResource<*>>> get() = fetchSubjects

    protected val downloadManager: CacheDownloader by lazyNone { createDownloadManager() }

    /**
     * Events for ids with no subject are ignored. A positive content length is sent as sizeKnown
     * before the state event: a length of 5000 gives sizeKnown(5000), then the state. A length of
     * zero or below adds nothing.
     */
    open val downloadListener = object : DownloadManager.Listener {
        override fun onDownloadChanged(
            downloadManager: CacheDownloader,
            download: CacheDownload,
            finalException: Exception?
        ) {
            val requestId = download.request.id
            val subject = fetchSubjects[requestId] ?: return
            logMessage("Status: ${download.toStateName()}, tag: $requestId")
            val contentLength = download.contentLength
            if (contentLength > 0) {
                subject.onNext(DownloadResource.sizeKnown(contentLength))
            }
            // States not listed here, such as removing or restarting, map to null and send no
            // state event.
            val downloadState: DownloadResource<*>? = when (download.state) {
                CacheDownload.STATE_QUEUED -> DownloadResource.loading()
                // Stopped and failed downloads drop their subject, so getSubject returns null for
                // them afterwards. Completed downloads keep it.
                CacheDownload.STATE_STOPPED -> {
                    fetchSubjects.remove(requestId)
                    DownloadResource.cancelled()
                }
                CacheDownload.STATE_DOWNLOADING -> createDownloadResult(download, requestId, subject)
                CacheDownload.STATE_COMPLETED -> createCompletedResult()
                CacheDownload.STATE_FAILED -> {
                    fetchSubjects.remove(requestId)
                    DownloadResource.errorWithThrowable(finalException)
                }

                else -> null
            }
            if (downloadState != null) {
                subject.onNext(downloadState)
            }
        }

        override fun onDownloadRemoved(downloadManager: CacheDownloader, download: CacheDownload) {
            val requestId = download.request.id
            fetchSubjects.remove(requestId)
            logMessage("Remove: $requestId")
        }
    }

    /**
     * Returns null for tags never fetched or already dropped from the map.
     */
    fun getSubject(tag: String): Observable<DownloadResource<*>>? = fetchSubjects[tag]

    abstract fun createCompletedResult(): DownloadResource<*>

    abstract fun createDownloadResult(
        download: CacheDownload,
        requestId: String,
        subject: Subject<DownloadResource<*>>
    ): DownloadResource<*>

    fun fetch(tag: String, params: DownloadRequest2<*>): Observable<DownloadResource<*>> {
        val downloadUri = Uri.parse(params.downloadInfo.url)
        logMessage("Start fetch: tag - $tag, url: ${params.downloadInfo.url}")
        // The tag becomes the request id, which is how the listener later finds this subject.
        val downloadRequest = DownloadRequest.Builder(tag, downloadUri).build()
        downloadManager.addDownload(downloadRequest)
        downloadManager.resumeDownloads()
        // An existing subject is reused, so repeat fetches of one tag share a stream. The subject
        // is created after the download is queued, so the listener skips events that arrive before
        // it exists.
        if (fetchSubjects[tag] == null) {
            fetchSubjects[tag] = SubjectRelay.create()
        }
        val fetchSubject = fetchSubjects[tag]!!
        // Disposing the returned observable calls disposeTag, which stops this tag's download
        // through pauseTag.
        return fetchSubject.doOnDispose { disposeTag(tag) }
    }

    open fun pauseAll() {
        logMessage("Pause all downloads")
        downloadManager.pauseDownloads()
        // Every subject receives cancelled before the map is cleared, so current observers see the
        // pause.
        val cacheSubjects = subjects.values
        for (subject in cacheSubjects) {
            subject?.onNext(DownloadResource.cancelled())
        }
        fetchSubjects.clear()
    }

    /**
     * Stops only this tag's download. The listener removes its subject when it reports the stopped
     * state.
     */
    protected fun pauseTag(tag: String) {
        logMessage("Pause load content - $tag")
        downloadManager.setStopReason(tag, 1)
    }

    /**
     * Runs once, on first access to downloadManager, and passes in downloadListener, so a
     * subclass's override of the listener is used.
     */
    private fun createDownloadManager(): CacheDownloader {
        return downloadManagerFactory.createDownloader(type, downloadListener)
    }

    private fun disposeTag(tag: String) {
        logMessage("Dispose tag: $tag")
        pauseTag(tag)
    }

    private fun logMessage(msg: String) = LogManager2.withTag(logTag).debug(msg)
}
