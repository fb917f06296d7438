/*
 * Builds the cold Observable that downloads one media request into a cache file. On each
 * subscription it checks whether the file exists and recreates it if it is missing. It then starts
 * a downloader that reports through the emitter, and disposing the stream cancels that downloader.
 */
package app.download

import app.experiments3.FeatureConfig
import app.cache4.CacheFile
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Provider
import mediadownload.AbstractMediaDownloader
import mediadownload.ProgressiveMediaDownloader
import okhttp3.OkHttpClient

class DownloadResourceCreator(
    okHttpClient: Provider<OkHttpClient>,
    private val appFeaturesHelper: FeatureConfig
) {
    /**
     * The client is taken from the Provider only when the first downloader is built, which happens
     * at subscription time.
     */
    private val okHttpClientLazy = lazy { okHttpClient.get() }
    private val okHttpClient by okHttpClientLazy

    fun <Result> createDownloadResource(
        mediaCache: CacheFile,
        params: DownloadRequest2<Result>
    ): Observable<DownloadResource<*>> {
        // The existence check runs on each subscription, not when this method is called.
        return Single.fromCallable { mediaCache.file.exists() }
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

            // Set before start, so disposing during start still cancels the transfer.
            emitter.setCancellable { fileDownloader.cancel() }

            fileDownloader.start()
        }
    }

    private fun buildSourceForCache(
        mediaCache: CacheFile,
        exists: Boolean
    ): Completable {
        // An existing file is kept as it is; only a missing one is recreated.
        return if (!exists) {
            mediaCache.recreateFile()
        } else {
            Completable.complete()
        }
    }
}
