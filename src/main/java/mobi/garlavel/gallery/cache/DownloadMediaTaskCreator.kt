/*
 * Builds a stream that downloads one media entry into its cache target. On subscription, load
 * checks whether the entry's cache file exists, resets the cache if it does not, and only then
 * runs a download task built from DownloadParams. Video content gets a VideoDownloadTask, other
 * content a plain MediaDownloadTask. Disposing the subscription cancels the task.
 */
package mobi.garlavel.gallery.cache

import dagger.Lazy
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Single
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.cache.MediaCacheEntry
import mobi.garlavel.operation.download.MediaDownloadTask
import mobi.garlavel.operation.download.VideoDownloadTask
import okhttp3.OkHttpClient
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class DownloadMediaTaskCreator @Inject constructor(@Named("content_okhttp_client") okHttpClient: Lazy<OkHttpClient>, private val appFeaturesHelper: GarlaVelAppFeaturesHelper) {

    /**
     * Wrapping the Dagger Lazy in a Kotlin lazy defers getting the client until the first task is
     * built, then reuses it across this singleton.
     */
    private val okHttpClientLazy: kotlin.Lazy<OkHttpClient> = lazy { okHttpClient.get() }

    /**
     * andThen subscribes to the download only after the reset finishes, so a failing reset ends
     * the stream with its error and no task starts.
     */
    fun <Result> load(mediaCache: MediaCacheEntry, params: DownloadParams<Result>): Observable<DownloadResource<out Any>> =
        Single.fromCallable { isCacheFileExists(mediaCache) }
            .flatMapCompletable { resetCacheIfMissing(mediaCache, it) }
            .andThen(createDownloadResourceObservable(mediaCache, params))

    /**
     * Observable.create defers building the task to each subscription, so every subscriber starts
     * its own download.
     */
    private fun <Result> createDownloadResourceObservable(mediaCacheEntry: MediaCacheEntry, params: DownloadParams<Result>): Observable<DownloadResource<out Any>> =
        Observable.create { emitter -> runDownloadTask(params, mediaCacheEntry, emitter) }

    private fun <Result> runDownloadTask(params: DownloadParams<Result>, mediaCacheEntry: MediaCacheEntry, emitter: ObservableEmitter<DownloadResource<out Any>>) {
        val task: MediaDownloadTask<Result> = (if (params.downloadInfo.isVideo) VideoDownloadTask<Result>(appFeaturesHelper) else MediaDownloadTask<Result>())
            .httpClient(getHttpClient())
            .processOptions(params.downloadOptions)
            .loadCacheTarget(mediaCacheEntry)
            .fetch(params.isFetch)
            .withUrl(params.downloadInfo.url)
            .content(params.downloadInfo.contentId)
            .emitter(emitter)

        // Registered before run, so disposing the stream while the task runs reaches doCancel.
        emitter.setCancellable {
            cancelDownloadTask(task)
        }
        // Nothing here emits or completes; the stream ends only through the task's use of the
        // emitter.
        task.run()
    }

    private fun cancelDownloadTask(task: MediaDownloadTask<*>) {
        task.doCancel()
    }

    private fun getHttpClient(): OkHttpClient = okHttpClientLazy.value

    private fun isCacheFileExists(mediaCacheEntry: MediaCacheEntry) = mediaCacheEntry.cacheFile.exists()

    /**
     * When exists is true nothing is reset and the Completable finishes at once.
     */
    private fun resetCacheIfMissing(mediaCacheEntry: MediaCacheEntry, exists: Boolean): Completable =
        if (!exists) {
            mediaCacheEntry.resetCache()
        } else {
            Completable.complete()
        }
}
