/*
 * Adapts the shared download fetcher to fetch-type cache requests. The base class drives the
 * download, and the two overrides decide what each progress update and the final completion emit
 * to subscribers.
 */
package download.fetch

import androidx.media3.exoplayer.offline.Download
import app.download.DownloadRequest2
import app.download.DownloadResource
import app.download.exoplayer.AbstractDownloadFetcher
import io.reactivex.Observable
import io.reactivex.subjects.Subject
import player.cache.CacheDownloaderFactory
import player.cache.CacheRequestType
import rx.ext.EmptyData

class FetchDownloadManager(downloadManagerFactory: CacheDownloaderFactory) :
    AbstractDownloadFetcher(
        downloadManagerFactory = downloadManagerFactory,
        type = CacheRequestType.FETCH,
        logTag = "EXO_DOWNLOAD_FETCH"
    ) {
    override fun createDownloadResult(
        download: Download,
        tag: String,
        subject: Subject<DownloadResource<*>>
    ): DownloadResource<*> {
        // Every update reports plain loading, and the download and tag are ignored. Subscribers
        // get no progress figures from this fetcher.
        return DownloadResource.loading()
    }

    override fun createCompletedResult(): DownloadResource<*> {
        // Completion carries an empty payload, so subscribers learn only that the fetch finished
        // and get no data with it.
        return DownloadResource.processSuccess(EmptyData())
    }

    fun observeDownloads(
        tag: String,
        params: DownloadRequest2<*>
    ): Observable<DownloadResource<*>> {
        val outputStream: Observable<DownloadResource<*>> = fetch(tag, params)
        return outputStream
    }

    private companion object
}
