/*
 * Base for content fetchers that start downloads and prefetches through a download manager and
 * avoid duplicates by per-content tags. A fetch reuses an active download with the same tag or
 * starts a new one. A prefetch reuses an active prefetch, fails if a full download of the same
 * content is running, and otherwise starts with prefetch options. Subclasses call startFetch and
 * may override the tag scheme.
 */
package mobi.garlavel.gallery.cache

import co.`milavia`.bricks.art.bitmap.BitmapDecoder
import co.`milavia`.bricks.nets.client.HttpCallOptions
import io.reactivex.Observable
import mobi.garlavel.gallery.download.IFetcher
import mobi.garlavel.operation.download.DownloadInfo
import mobi.garlavel.util.ContentUtils

public abstract class ContentFetcher(
    private val downloadManager: IDownloadManager,
    protected val bitmapDecoder: BitmapDecoder
) : IFetcher {

    protected fun <Result> startFetch(
        downloadInfo: DownloadInfo,
        downloadOptions: HttpCallOptions<Result>
    ): Observable<DownloadResource<*>> {
        // Returns the running download's observable if there is one, so repeated fetches of the
        // same content share a single load.
        return downloadManager.getActiveLoading(downloadTag(downloadInfo.contentId))
                ?: let {
                    downloadManager.fetch(
                        downloadTag(downloadInfo.contentId),
                        DownloadParams(downloadInfo, downloadOptions, true)
                    )
                }
    }

    private fun startPrefetch(downloadInfo: DownloadInfo): Observable<DownloadResource<*>> {
        return downloadManager.getActiveLoading(prefetchTag(downloadInfo.contentId))
            ?: if (downloadManager.getActiveLoading(downloadTag(downloadInfo.contentId)) != null) {
                Observable.error(IllegalStateException("active fetching"))
            } else {
                downloadManager.prefetch(
                    prefetchTag(downloadInfo.contentId),
                    DownloadParams(downloadInfo, HttpCallOptions.prefetchOptions, false)
                )
            }
    }

    protected open fun prefetchTag(contentId: String): String = "TAG_PREFETCH_$contentId"
    protected open fun downloadTag(contentId: String): String = "TAG_DOWNLOAD_$contentId"

    protected fun isLoading(tag: String): Boolean {
        return downloadManager.getActiveLoading(tag) != null
    }

    override fun prefetch(params: IFetcher.Params): Observable<DownloadResource<*>> {
        // DownloadInfo gets true only for video or GIF content types.
        val isVideoOrGif = ContentUtils.isVideo(params.contentType) || ContentUtils.isGif(params.contentType)
        return startPrefetch(DownloadInfo(params.contentId, params.contentLoadUrl, isVideoOrGif))
    }
}
