/*
 * Fetches thumbnail bitmaps through the download manager, keying loads by tag prefixes that keep
 * thumbnail downloads apart from thumbnail prefetches of the same content.
 */
package mobi.garlavel.gallery.cache

import android.graphics.Bitmap
import co.`milavia`.bricks.art.bitmap.BitmapDecoder
import co.`milavia`.bricks.art.bitmap.BitmapLoadMeta
import co.`milavia`.bricks.nets.client.HttpCallOptions
import io.reactivex.Observable
import mobi.garlavel.gallery.download.IFetcher
import mobi.garlavel.operation.download.DownloadInfo

class ThumbContentFetcher(downloadManager: IDownloadManager, bitmapDecoder: BitmapDecoder) : ContentFetcher(downloadManager, bitmapDecoder) {

    companion object {
        const val DOWNLOAD_TAG_PREFIX = "download_thumb_"
        const val PREFETCH_TAG_PREFIX = "prefetch_thumb_"
    }

    /**
     * For contentId "42" this gives "download_thumb_42" and prefetchTag gives "prefetch_thumb_42",
     * so the two tags never collide.
     */
    override fun downloadTag(contentId: String) = DOWNLOAD_TAG_PREFIX + contentId

    override fun prefetchTag(contentId: String) = PREFETCH_TAG_PREFIX + contentId

    /**
     * Content still loading under its prefetch tag gets an error stream instead of a second load;
     * otherwise the URL is downloaded as non-video and decoded to a Bitmap with default meta.
     */
    override fun fetch(params: IFetcher.Params): Observable<DownloadResource<out Any>> {
        if (isPrefetching(params.contentId)) {
            return Observable.error(IllegalStateException("current content is prefetched " + params.contentId))
        }

        val info = DownloadInfo(params.contentId, params.contentLoadUrl, false)
        val options: HttpCallOptions<Bitmap> = HttpCallOptions.loadOptions(BitmapLoadMeta.defaults(), bitmapDecoder)

        return startFetch(info, options)
    }

    /**
     * Checks only the prefetch tag, so a running regular download does not count.
     */
    fun isPrefetching(contentId: String) = isLoading(prefetchTag(contentId))
}
