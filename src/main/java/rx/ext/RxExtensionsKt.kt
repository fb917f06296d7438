/*
 * Small RxJava helpers for adding disposables to a CompositeDisposable, running a side effect on
 * one scheduler before moving downstream delivery to another, acting on the data or error carried
 * by Resource emissions, and building an Observable from an Iterable.
 */
package rx.ext

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer


val lock = Object()

fun Disposable.addTo(compositeDisposable: CompositeDisposable): Disposable {
    compositeDisposable.add(this)
    // Returns the same disposable, so the call can end a subscribe chain.
    return this
}

fun <T : Any> Observable<T>.observeOnComplete(
    onCompleteScheduler: Scheduler,
    continueOnScheduler: Scheduler,
    onComplete: Action
): Observable<T> = this
    .observeOn(onCompleteScheduler)
    .doOnComplete(onComplete)
    .observeOn(continueOnScheduler)

fun <T : Any> Observable<T>.observeOnNext(
    onNextScheduler: Scheduler,
    continueOnScheduler: Scheduler,
    onNext: Consumer<T>
): Observable<T> = this
    .observeOn(onNextScheduler)
    .doOnNext(onNext)
    .observeOn(continueOnScheduler)

fun <T : Any> Observable<Resource<T>>.observeValues(
    dataConsumer: Consumer<T>
): Observable<Resource<T>> = this
    .doOnNext {
        // Only emissions whose hasData is true reach the consumer, and every Resource still passes
        // downstream unchanged.
        if (it.hasData()) {
            dataConsumer.accept(it.data)
        }
    }

fun <T : Any> Observable<Resource<T>>.observeErrors(
    errorConsumer: Consumer<Throwable>
): Observable<Resource<T>> = this
    .doOnNext {
        if (it.hasError()) {
            errorConsumer.accept(it.error)
        }
    }

fun <T> fromIterable(iterable: Iterable<T>): Observable<T> =
    Observable.create(IterableObservable(iterable))
