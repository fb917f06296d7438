/*
 * Runs Glide loads as RxJava observables on the content IO scheduler, keeping each one in a
 * concurrent map under its tag while it is live. preload only warms Glide's cache, and loadFile
 * fetches the file and runs the options' processor on it. Both emit loading, then a success or
 * error item, then complete.
 */
package app.download

import android.content.Context
import app.file.decoder.CacheOptions
import app.rx.Schedulers
import io.reactivex.Observable
import com.bumptech.glide.Glide
import java.io.File
import java.util.concurrent.ConcurrentHashMap

class DownloadManagerImpl(private val context: Context) : DownloadManager {

    private val activeRequests = ConcurrentHashMap<String, Observable<DownloadResource<*>>>()

    /**
     * Only empties the map, so getRequest returns null for every tag afterwards.
     */
    override fun cancelAll() {
        activeRequests.clear()
    }

    /**
     * The observable is stored as soon as it is created, before any subscription. doFinally
     * removes the tag on completion or disposal.
     */
    override fun preload(tag: String, params: DownloadRequest2<*>): Observable<DownloadResource<*>> {
        return Observable.create<DownloadResource<*>> { emitter ->
            emitter.onNext(DownloadResource.loading())
            try {
                // Because this get() call blocks, subscribeOn moves the work to
                // Schedulers.contentIO.
                Glide.with(context)
                    .load(params.downloadInfo.url)
                    .submit()
                    .get()
                emitter.onNext(DownloadResource.loadSuccess())
            } catch (throwable: Throwable) {
                // Failures become an error item rather than onError, so subscribers always see a
                // normal completion.
                emitter.onNext(DownloadResource.errorWithThrowable(throwable))
            } finally {
                emitter.onComplete()
            }
        }
            .subscribeOn(Schedulers.contentIO)
            .doFinally { activeRequests.remove(tag) }
            .also { activeRequests[tag] = it }
    }

    override fun loadFile(tag: String, params: DownloadRequest2<*>): Observable<DownloadResource<*>> {
        return Observable.create<DownloadResource<*>> { emitter ->
            emitter.onNext(DownloadResource.loading())
            try {
                val file = Glide.with(context)
                    .asFile()
                    .load(params.downloadInfo.url)
                    .submit()
                    .get()
                // When the options carry no processor, processSuccess receives null.
                val processor = params.downloadOptions.processor as? CacheOptions.Processor<File?>
                emitter.onNext(DownloadResource.processSuccess(processor?.process(file)))
            } catch (throwable: Throwable) {
                emitter.onNext(DownloadResource.errorWithThrowable(throwable))
            } finally {
                emitter.onComplete()
            }
        }
            .subscribeOn(Schedulers.contentIO)
            .doFinally { activeRequests.remove(tag) }
            .also { activeRequests[tag] = it }
    }

    override fun getRequest(tag: String): Observable<DownloadResource<*>>? = activeRequests[tag]
}
