/*
 * Loads content items by id, one at a time, from the local repository or else from the REST API,
 * and emits each result through one PublishSubject. load queues an id not yet queued, starts a
 * processing run if none is active, and returns a stream with only that id's first result. The
 * loading flag and the monitor shared by load and doFinally keep at most one run going.
 */
package mobi.garlavel.messenger2

import android.annotation.SuppressLint
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.Queue
import java.util.concurrent.ConcurrentLinkedQueue
import javax.inject.Inject
import mobi.garlavel.data.orm.room.content.GarlaVelContentRepository
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.messenger2.utils.QueueObservable
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx

@FragmentScope
class ChatGarlaVelMediaLoader @Inject constructor(private val repository: GarlaVelContentRepository) {

    private val pendingIds: Queue<String> = ConcurrentLinkedQueue()
    @Volatile
    private var loading = false
    private val resultSubject = PublishSubject.create<ContentResult>()
    private val results: Observable<ContentResult> = resultSubject

    private fun findCachedContent(id: String) =
            repository.fetch(id)?.let { GarlaVel -> ContentResult(id, GarlaVel) }

    /**
     * A non-200 response is not saved but is still emitted with its data; an error becomes a
     * result with null content, so the run continues and the waiting caller still gets an answer.
     */
    private fun fetchContentRemote(id: String) =
            GarlaVelRestRequestRx.Content.getContentRx(id)
                    .toObservable()
                    .take(1)
                    .doOnNext { result ->
                        if (result.status == 200) {
                            repository.save(result.data)
                        }
                    }
                    .map { result -> ContentResult(id, result.data) }
                    .onErrorResumeNext { _: Throwable -> emptyResultOnError(id) }

    private fun emptyResultOnError(id: String) : Observable<ContentResult> =
            Observable.just(ContentResult(id, null))

    @SuppressLint("CheckResult")
    private fun startQueueProcessing() {
        loading = true
        QueueObservable.pollQueue(pendingIds).concatMap { id ->
            val cached = findCachedContent(id)
            if (cached != null) {
                Observable.just(cached)
            } else {
                fetchContentRemote(id)
            }
        }.doFinally {
            synchronized(this) {
                loading = false
                if (pendingIds.isNotEmpty()) {
                    startQueueProcessing()
                }
            }
        }.subscribeOn(Schedulers.io()).subscribe { result -> resultSubject.onNext(result) }
    }

    @Synchronized
    fun load(contentId: String): Observable<ContentResult> {
        // Subscribed to the subject before the id is queued and kept for the caller, so a result
        // emitted before the caller subscribes is not missed.
        val result = results.filter { it.contentId == contentId }.take(1).replay().autoConnect(0)
        // While an id is still queued, a second call does not queue it again; both callers'
        // filters receive the same emitted result.
        if (!pendingIds.contains(contentId)) {
            pendingIds.add(contentId)

            if (!loading) {
                startQueueProcessing()
            }
        }
        return result
    }
}
