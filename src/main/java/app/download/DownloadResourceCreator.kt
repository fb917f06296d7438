package app.download

import app.experiments3.FeatureConfig
import h00.Completable
import h00.Observable
import app.cache4.CacheFile
import mediadownload.AbstractMediaDownloader
import mediadownload.ProgressiveMediaDownloader

class DownloadResourceCreator(
    okHttpClient: yy.a_2<k91.z_2>,
    private val appFeaturesHelper: FeatureConfig
) {
    /**
     * The HTTP client is fetched on first download, not at construction.
     */
    private val okHttpClientLazy = lazy { okHttpClient.get() }
    private val okHttpClient by okHttpClientLazy

    fun <Result> createDownloadResource(
        mediaCache: CacheFile,
        params: DownloadRequest2<Result>
    ): Observable<DownloadResource<*>> {
        // File existence is checked at subscription time. A missing file is recreated before the
        // download starts.
        return h00.u_2.fromCallable { mediaCache.file.exists() }
            .flatMapCompletable { buildSourceForCache(mediaCache, it) }
            .andThen(mediaCache.createDownloadResourceObservable(params))
    }

    private fun <Result> CacheFile.createDownloadResourceObservable(
        params: DownloadRequest2<Result>,
    ): Observable<DownloadResource<*>> {
        return Observable.create { emitter ->
            val downloader: AbstractMediaDownloader<Result> = if (params.downloadInfo.isVideo) {
                ProgressiveMediaDownloader(appFeaturesHelper)
            } else {
                AbstractMediaDownloader()
            }

            val fileDownloader = downloader.withHttpClient(okHttpClient)
                .withOptions(params.downloadOptions)
                .withTarget(this@createDownloadResourceObservable)
                .withFetch(params.isFetch)
                .withUrl(params.downloadInfo.url)
                .withContentId(params.downloadInfo.contentId)
                .withEmitter(emitter)

            // Disposing the stream cancels the running download.
            emitter.setCancellable { fileDownloader.cancel() }

            fileDownloader.start()
        }
    }

    private fun buildSourceForCache(
        mediaCache: CacheFile,
        exists: Boolean
    ): Completable {
        return if (!exists) {
            mediaCache.recreateFile()
        } else {
            Completable.complete()
        }
    }
}
