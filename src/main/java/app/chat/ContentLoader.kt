/*
 * Loads content items by id through one serial queue. Each id is looked up in the local content
 * cache first, and the REST endpoint is called only on a miss. Callers register an id and get a
 * filtered view of one shared result stream, so a result reaches every subscriber waiting on that
 * id. While a drain runs, new ids only join the queue, and when it finishes it starts another
 * drain if ids remain. Failed fetches are published as a result with null content rather than as
 * an error.
 */
package app.chat

import android.annotation.SuppressLint
import app.chat.util.QueueObservables
import app.content.cache.ContentActionRepository
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.net.HttpURLConnection
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.Queue
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import mobi.garlavel.rest.retrofit.RestResponse

class ContentLoader(private val garlaVelContentMessageRepository: ContentActionRepository) {
    private val resultSubject = PublishSubject.create<ContentRef>()
    private val results: Observable<ContentRef> = resultSubject
    private val pendingIds: Queue<String> = ConcurrentLinkedQueue()
    /**
     * Read and written under the instance monitor in observeContent and doFinally. It keeps
     * observeContent from starting a second drain while one is running.
     */
    private var loading = false

    private fun publishResult(result: ContentRef) = resultSubject.onNext(result)

    @SuppressLint("CheckResult")
    private fun drainQueue() {
        loading = true
        // concatMap processes ids one at a time in queue order; the next id is looked up only
        // after the previous inner stream completes.
        QueueObservables.toObservable(pendingIds)
            .concatMap { contentId ->
                // local
                val cached = findCachedContent(contentId)
                if (cached != null) {
                    Observable.just(cached)
                } else {
                    // remote
                    fetchContent(contentId)
                }
            }
            .doFinally {
                // done
                synchronized(this@ContentLoader) {
                    loading = false
                    if (pendingIds.isNotEmpty()) drainQueue()
                }
            }
            .subscribeOn(Schedulers.io())
            .subscribe(this::publishResult)
    }

    private fun findCachedContent(contentId: String): ContentRef? {
        val cached = garlaVelContentMessageRepository.findCachedContent(contentId)
        return if (cached != null) {
            ContentRef(contentId = contentId, content = cached)
        } else {
            null
        }
    }

    /**
     * Only the first response is used, and its body is cached when the status is 200. Any error
     * becomes a ContentRef with null content, so the drain continues with the next id.
     */
    private fun fetchContent(contentId: String): Observable<ContentRef> {
        return GarlaVelRestRequestRx.Content.getContentRx(contentId)
            .toObservable()
            .take(1)
            .doOnNext { cacheResponse(it) }
            .map { ContentRef(contentId = contentId, content = it.data as GarlaVel) }
            .onErrorResumeNext { _: Throwable -> Observable.just(ContentRef(contentId = contentId, content = null)) }
    }

    private fun cacheResponse(response: RestResponse<GarlaVel>) {
        if (response.status == HttpURLConnection.HTTP_OK) {
            garlaVelContentMessageRepository.cacheContent(response.data as GarlaVel)
        }
    }

    @Synchronized
    fun observeContent(contentId: String): Observable<ContentRef> {
        // An id already waiting in the queue is not added again.
        if (!pendingIds.contains(contentId)) {
            pendingIds.add(contentId)
            if (!loading) drainQueue()
        }
        // The filtered stream is returned whether or not the id was queued by this call, so
        // duplicate requests share one load. Because results come from a PublishSubject, a result
        // published before the caller subscribes is not replayed.
        return results.filter { it.contentId == contentId }
    }
}
