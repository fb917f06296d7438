/*
 * Loads images through Glide for the Prefetcher interface. Each Glide future is wrapped in an
 * Observable that starts with a loading result and ends with either a success or an error result.
 */
package app.download

import android.content.Context
import com.bumptech.glide.Glide
import io.reactivex.Observable
import prefetch.Prefetcher
import app.rx.Schedulers

class ImageResourceLoader(private val context: Context) : Prefetcher {

    override fun prefetch(request: Prefetcher.Request): Observable<DownloadResource<*>> {
        // asFile yields the downloaded file, which processSuccess passes on to subscribers.
        val target = Glide.with(context)
            .asFile()
            .load(request.url)
            .submit()
        // fromFuture blocks while waiting on the future, so subscribeOn moves that wait to
        // contentIO; errors become an error item instead of ending the stream with onError.
        return Observable.fromFuture(target)
            .subscribeOn(Schedulers.contentIO)
            .map<DownloadResource<*>> { DownloadResource.processSuccess(it) }
            .onErrorReturn { throwable -> DownloadResource.errorWithThrowable(throwable) }
            .startWith(DownloadResource.loading())
    }

    override fun fetch(request: Prefetcher.Request): Observable<DownloadResource<*>> {
        // The file Glide downloads is ignored here, and loadSuccess is emitted without it.
        val target = Glide.with(context)
            .download(request.url)
            .submit()
        return Observable.fromFuture(target)
            .subscribeOn(Schedulers.contentIO)
            .map<DownloadResource<*>> { DownloadResource.loadSuccess() }
            .onErrorReturn { throwable -> DownloadResource.errorWithThrowable(throwable) }
            .startWith(DownloadResource.loading())
    }

    override fun release() {
    }
}
