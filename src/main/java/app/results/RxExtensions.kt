/*
 * Subscribe helpers for Maybe, Observable and Single. Their default value and completion callbacks
 * do nothing, and errors go to the shared defaultErrorConsumer. Because of that default, callers
 * can omit handlers without RxJava raising OnErrorNotImplementedException.
 */
package app.results

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions

/**
 * Created lazily on first use and then shared by every helper's error default;
 * loggingErrorConsumer is a separate instance.
 */
val defaultErrorConsumer by lazy { DefaultErrorConsumer() }

val loggingErrorConsumer by lazy { LoggingErrorConsumer() }

/**
 * onComplete fires only when the Maybe finishes empty, never after onSuccess.
 */
fun <T> Maybe<T>.subscribeSingleWithAction(
    onSuccess: Consumer<in T> = Functions.emptyConsumer(),
    onError: Consumer<in Throwable> = defaultErrorConsumer,
    onComplete: Action = Functions.EMPTY_ACTION
): Disposable =
    subscribe(onSuccess, onError, onComplete)

fun <T> Observable<T>.subscribeObservable(
    onNext: Consumer<in T> = Functions.emptyConsumer(),
    onError: Consumer<in Throwable> = defaultErrorConsumer,
    onComplete: Action = Functions.EMPTY_ACTION
): Disposable = subscribe(onNext, onError, onComplete)

fun <T> Single<T>.subscribeSingle(
    onSuccess: Consumer<in T> = Functions.emptyConsumer(),
    onError: Consumer<in Throwable> = defaultErrorConsumer
): Disposable = subscribe(onSuccess, onError)
