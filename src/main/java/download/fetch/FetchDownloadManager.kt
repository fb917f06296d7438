package download.fetch

import app.download.DownloadRequest2
import app.download.DownloadResource
import app.download.exoplayer.AbstractDownloadFetcher
import reactive.Observable2
import rx.subjects.ValueObservable
import player.cache.CacheDownloaderFactory
import player.cache.CacheRequestType
import rx.ext.EmptyData
import y5.b_2

class FetchDownloadManager(downloadManagerFactory: CacheDownloaderFactory) :
    AbstractDownloadFetcher(
        downloadManagerFactory = downloadManagerFactory,
        type = CacheRequestType.FETCH,
        logTag = "EXO_DOWNLOAD_FETCH"
    ) {
    override fun createDownloadResult(
        download: b_2,
        tag: String,
        subject: ValueObservable<DownloadResource<*>>
    ): DownloadResource<*> {
        // In-progress downloads always report plain loading; download, tag and subject are not
        // read.
        return DownloadResource.loading()
    }

    override fun createCompletedResult(): DownloadResource<*> {
        // Fetch downloads produce no payload, so completion carries EmptyData.
        return DownloadResource.processSuccess(EmptyData())
    }

    fun observeDownloads(
        tag: String,
        params: DownloadRequest2<*>
    ): Observable2<DownloadResource<*>> {
        // Passes tag and params straight to the base fetch and returns its stream unchanged.
        val outputStream: Observable2<DownloadResource<*>> = fetch(tag, params)
        return outputStream
    }

    private companion object
}
