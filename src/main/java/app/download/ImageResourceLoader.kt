package app.download

import android.content.Context
import com.bumptech.glide.Glide
import h00.Observable
import prefetch.Prefetcher
import app.rx.Schedulers

class ImageResourceLoader(private val context: Context) : Prefetcher {

    override fun startPrefetch(params: Prefetcher.Params): Observable<DownloadResource<*>> {
        // Failures become an error result instead of ending the stream, and a loading result is
        // always emitted first.
        val target = Glide.t(context)
            .e()
            .Q0(params.url)
            .U0()
        return Observable.x0(target)
            .p1(Schedulers.contentIO)
            .D0(DownloadResource::processSuccess)
            .O0 { throwable -> Observable.C0(DownloadResource.error(throwable)) }
            .startWith(DownloadResource.loading())
    }

    /**
     * Only success is reported; the loaded resource itself is not passed on.
     */
    override fun startDownload(params: Prefetcher.Params): Observable<DownloadResource<*>> {
        val target = Glide.t(context)
            .p(params.url)
            .U0()
        return Observable.x0(target)
            .p1(Schedulers.contentIO)
            .D0 { DownloadResource.loadSuccess() }
            .O0 { throwable -> Observable.C0(DownloadResource.error(throwable)) }
            .startWith(DownloadResource.loading())
    }

    override fun release() {
    }
}
