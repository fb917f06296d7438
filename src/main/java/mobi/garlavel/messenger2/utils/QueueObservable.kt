/*
 * Wraps a queue in a cold Observable that, on each subscription, polls and emits every element
 * until the queue is empty, then completes.
 */
package mobi.garlavel.messenger2.utils

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import java.util.Queue

object QueueObservable {
    private fun <T> drainQueue(pollingQueue: Queue<T>, emitter: ObservableEmitter<T>) {
        while (pollingQueue.isNotEmpty()) {
            val msg = pollingQueue.poll()
            if (msg != null) {
                emitter.onNext(msg)
            }
        }
        emitter.onComplete()
    }

    /**
     * Polling removes items, so a later subscriber gets only what was added after the earlier
     * drain.
     */
    fun <T> pollQueue(queue: Queue<T>): Observable<T> =
        Observable.create { emitter ->
            drainQueue(queue, emitter)
        }
}
