/*
 * Runs a data source's Observable without end and sends progress, values and errors into one hot
 * RxResult stream. load first emits IN_PROGRESS, then drops the previous subscription and
 * subscribes again, so repeated calls never stack up sources. observe returns the PublishSubject
 * itself, so a subscriber sees only events sent after it subscribes.
 */
package co.`milavia`.bricks.utils.test

import co.`milavia`.bricks.utils.RxResult
import co.`milavia`.bricks.utils.RxStatus
import co.`milavia`.bricks.utils.safeDispose
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class ReusableRxLoader<T : Any>(private val dataSource: DataSource<T>) {
    private var subscription: Disposable? = null
    private val results: Subject<RxResult<T>> = PublishSubject.create()

    fun load() {
        results.onNext(RxResult(RxStatus.IN_PROGRESS))
        subscription.safeDispose()
        // repeat resubscribes each time the source completes, and retry resubscribes each time it
        // fails.
        subscription = dataSource.data
                .repeat()
                .retry()
                .subscribe(
                        { results.onNext(RxResult(it)) },
                        { results.onNext(RxResult(it)) }
                )
    }

    fun observe(): Observable<RxResult<T>> {
        return results
    }

    interface DataSource<T> {
        val data: Observable<T>
    }
}
