/*
 * Puts the main fetcher and the prefetcher behind one DownloadManager. cancelAll pauses both, and
 * getRequest checks the main fetcher first. preload goes to the prefetcher, and loadFile goes to
 * the main fetcher.
 */
package app.download.exoplayer

import app.download.DownloadManager
import app.download.DownloadRequest2
import app.download.DownloadResource
import app.gallery.prefetch.ExoPlayerPreFetcher
import download.fetch.FetchDownloadManager
import io.reactivex.Observable

class CompositeContentFetcher(
    private val exoPlayerFetcher: FetchDownloadManager,
    private val exoPlayerPreFetcher: ExoPlayerPreFetcher,
) : DownloadManager {
    override fun cancelAll() {
        exoPlayerFetcher.pauseAll()
        exoPlayerPreFetcher.pauseAll()
    }

    override fun getRequest(tag: String): Observable<DownloadResource<*>>? {
        return exoPlayerFetcher.getSubject(tag) ?: exoPlayerPreFetcher.getSubject(tag)
    }

    override fun loadFile(
        tag: String,
        params: DownloadRequest2<*>
    ): Observable<DownloadResource<*>> {
        // Any prefetch for the same content id is cancelled before the full download starts.
        exoPlayerPreFetcher.cancelByContentId(params.downloadInfo.contentId)
        return exoPlayerFetcher.observeDownloads(tag, params)
    }

    override fun preload(
        tag: String,
        params: DownloadRequest2<*>
    ): Observable<DownloadResource<*>> {
        return exoPlayerPreFetcher.downloadWithParams(tag, params)
    }
}
