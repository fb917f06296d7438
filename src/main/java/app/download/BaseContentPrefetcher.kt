/*
 * Routes prefetches and full downloads to one of three DownloadManagers, chosen per request by two
 * experiment criteria and the media kind. prefetch builds a DownloadInfo and passes it to
 * startPrefetch, while subclasses call downloadContent. Work is keyed by content-id tags with
 * separate prefixes, so a prefetch can detect a running download of the same content.
 */
package app.download

import app.file.decoder.CacheOptions
import prefetch.Prefetcher
import javax.inject.Provider
import io.reactivex.Observable
import sections.ExperimentTimeouts
import sections.SectionExperimentCriterion
import app.util6.FunnyTypes
import mobi.garlavel.operation.download.DownloadInfo

abstract class BaseContentPrefetcher(
    private val defaultDownloadManager: DownloadManager,
    private val exoPlayerDownloadManager: Provider<DownloadManager>,
    private val glideDownloadManager: Provider<DownloadManager>,
    private val exoPlayerCacheCriterion: ExperimentTimeouts,
    private val glideCacheCriterion: SectionExperimentCriterion,
) : Prefetcher {

    /**
     * The ExoPlayer manager wins only for video that isn't an old GIF while its feature is on,
     * then Glide if its criterion is on, else the default. For example, a video with isOldGif true
     * and both criteria on goes to Glide.
     */
    private fun selectDownloadManager(isVideo: Boolean, isOldGif: Boolean): DownloadManager = when {
        exoPlayerCacheCriterion.isFeatureEnabled() && isVideo && !isOldGif -> exoPlayerDownloadManager.get()
        glideCacheCriterion.isEnabled -> glideDownloadManager.get()
        else -> defaultDownloadManager
    }

    private fun startPrefetch(
        downloadInfo: DownloadInfo,
        isOldGif: Boolean
    ): Observable<DownloadResource<*>> {
        val tag = prefetchTag(downloadInfo.contentId)
        // Both lookups below search only this selected manager, so a request running on another
        // manager is not seen.
        val manager = selectDownloadManager(downloadInfo.isVideo, isOldGif)

        // A running full download of the same content blocks a new prefetch
        return manager.getRequest(tag)
            ?: if (manager.getRequest(downloadTag(downloadInfo.contentId)) != null) {
                Observable.error(IllegalStateException("active fetching"))
            } else {
                // A prefetch passes false as the last DownloadRequest2 argument, where
                // downloadContent passes true.
                manager.preload(tag, DownloadRequest2(downloadInfo, CacheOptions.COMPLETENESS_OPTIONS, false))
            }
    }

    /**
     * Cancels only the managers whose criterion is on at this moment; the default manager is
     * always cancelled.
     */
    override fun release() {
        if (exoPlayerCacheCriterion.isFeatureEnabled()) {
            exoPlayerDownloadManager.get().cancelAll()
        }
        if (glideCacheCriterion.isEnabled) {
            glideDownloadManager.get().cancelAll()
        }
        defaultDownloadManager.cancelAll()
    }

    override fun prefetch(request: Prefetcher.Request): Observable<DownloadResource<*>> {
        val isAnimatedContent = FunnyTypes.isVideoType(request.type) || FunnyTypes.isGifType(request.type)

        return startPrefetch(
            DownloadInfo(request.contentId, request.url, isAnimatedContent),
            request.isOldGif
        )
    }

    /**
     * Reuses a running download with the same tag, and then ignores downloadOptions. An active
     * prefetch of the same content does not block it.
     */
    protected fun <Result> downloadContent(
        downloadInfo: DownloadInfo,
        downloadOptions: CacheOptions<Result>,
        isOldGif: Boolean
    ): Observable<DownloadResource<*>> {
        val manager = selectDownloadManager(downloadInfo.isVideo, isOldGif)
        val tag = downloadTag(downloadInfo.contentId)

        return manager.getRequest(tag)
            ?: manager.loadFile(tag, DownloadRequest2(downloadInfo, downloadOptions, true))
    }

    /**
     * Must differ from prefetchTag for the same id, since startPrefetch tells the two apart only
     * by tag.
     */
    protected open fun downloadTag(contentId: String): String = "TAG_DOWNLOAD_$contentId"

    protected open fun prefetchTag(contentId: String): String = "TAG_PREFETCH_$contentId"

    private companion object
}
