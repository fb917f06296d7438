/*
 * Adds exSubscribe overloads for Observable, Single and Maybe that pass straight through to
 * subscribe. Any omitted success or next callback becomes a no-op consumer, any omitted completion
 * becomes an empty action, and an omitted error callback becomes the shared DEBUG_ERROR_CONSUMER.
 * Both shared consumers are built lazily on first access and then reused by every subscription.
 */
package co.`milavia`.bricks.rx

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions

fun <T : Any?> Observable<T>.exSubscribe(
    onNext: Consumer<in T> = Functions.emptyConsumer(),
    onError: Consumer<in Throwable> = DEBUG_ERROR_CONSUMER,
    onComplete: Action = Functions.EMPTY_ACTION
): Disposable = subscribe(onNext, onError, onComplete)

fun <T : Any?> Single<T>.exSubscribe(
    onSuccess: Consumer<in T> = Functions.emptyConsumer(),
    onError: Consumer<in Throwable> = DEBUG_ERROR_CONSUMER
): Disposable = subscribe(onSuccess, onError)

fun <T : Any?> Maybe<T>.exSubscribe(
    onSuccess: Consumer<in T> = Functions.emptyConsumer(),
    onError: Consumer<in Throwable> = DEBUG_ERROR_CONSUMER,
    onComplete: Action = Functions.EMPTY_ACTION
): Disposable = subscribe(onSuccess, onError, onComplete)

@Deprecated("Use onError consumer and log an error by yourself. Avoid unnecessary asserts")
val DEBUG_ERROR_CONSUMER: DebugErrorConsumer by lazy { DebugErrorConsumer() }

/**
 * Routes an AssertionError to SoftAssert.fail and logs every other error under the tag App:Rx.
 */
@Deprecated("Use onError consumer and log an error by yourself. Avoid unnecessary asserts")
val LOG_ERROR_CONSUMER: LogErrorConsumer by lazy { LogErrorConsumer() }
