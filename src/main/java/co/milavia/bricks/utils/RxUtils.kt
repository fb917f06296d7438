/*
 * Offers RxJava helpers: adding a disposable to a CompositeDisposable while returning it for
 * chaining, running a side effect on one scheduler before moving downstream work to another, and
 * reacting to the data, error or status carried by RxResult items. The RxResult operators are
 * plain doOnNext calls, so each item passes downstream unchanged.
 */
package co.`milavia`.bricks.utils

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

/**
 * One shared instance; as a plain Any it equals only itself.
 */
val ACTION_PERFORMED = Any()

infix fun Disposable.addToDisposable(compositeDisposable: CompositeDisposable): Disposable = this.also {
    compositeDisposable.add(this)
}

/**
 * Items reach onNext on onNextScheduler, then all later operators run on continueOnScheduler.
 */
fun <T> Observable<T>.doOnNextWithSchedulers(
    onNextScheduler: Scheduler,
    continueOnScheduler: Scheduler,
    onNext: Consumer<T>,
): Observable<T> =
    observeOn(onNextScheduler)
        .doOnNext(onNext)
        .observeOn(continueOnScheduler)

fun <T> Observable<T>.doOnCompleteWithSchedulers(
    onCompleteScheduler: Scheduler,
    continueOnScheduler: Scheduler,
    onComplete: Action,
): Observable<T> =
    observeOn(onCompleteScheduler)
        .doOnComplete(onComplete)
        .observeOn(continueOnScheduler)

/**
 * Checks hasData first, since reading an unset data field throws.
 */
infix fun <T : Any> Observable<RxResult<T>>.doOnResultData(dataConsumer: Consumer<T>): Observable<RxResult<T>> = doOnNext {
    if (it.hasData()) {
        dataConsumer.accept(it.data)
    }
}

infix fun <T : Any> Observable<RxResult<T>>.doOnResultError(errorConsumer: Consumer<Throwable>): Observable<RxResult<T>> =
    doOnNext {
        if (it.hasError()) {
            errorConsumer.accept(it.error)
        }
    }

infix fun <T : Any> Observable<RxResult<T>>.doOnResultStatus(statusConsumer: Consumer<RxStatus>): Observable<RxResult<T>> =
    doOnNext {
        statusConsumer.accept(it.status)
    }

/**
 * Custom operation for Rx in order to handle null in Iterable.
 */
fun <T> observableFromNullableIterable(iterable: Iterable<T?>): Observable<T> =
    Observable.create(IterableOnSubscribe(iterable as Iterable<T>))
