/*
 * Wraps a queue as an Observable that drains it on subscribe, emitting each polled item and then
 * completing; a later subscriber sees only items added since.
 */
package app.chat.util

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import java.util.Queue

object QueueObservables {
    fun <T> toObservable(queue: Queue<T>): Observable<T> = Observable.create { drainQueue(queue, it) }

    private fun <T> drainQueue(queue: Queue<T>, emitter: ObservableEmitter<T>) {
        while (!queue.isEmpty()) {
            val element = queue.poll()
            // Null polls are skipped, since RxJava does not accept null items.
            if (element != null) {
                emitter.onNext(element)
            }
        }

        emitter.onComplete()
    }
}
