package co.`milavia`.bricks.rx

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Scheduler
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

import java.util.concurrent.TimeUnit

import kotlin.ReplaceWith
import kotlin.jvm.JvmOverloads
import kotlin.math.pow

@Deprecated("Use Unit instead", ReplaceWith("Unit"))
val ACTION_PERFORMED = Any()

/**
 * Only the error is replaced; values emitted before it pass through unchanged.
 */
fun <T : Any> Observable<T>.mapError(function: Function<Throwable, Throwable>): Observable<T> =
    this.onErrorResumeNext(Function<Throwable, ObservableSource<T>> { e -> Observable.error(function.apply(e)) })

fun <T : Any> Observable<T>.mapError(function: (Throwable) -> Throwable): Observable<T> =
    this.onErrorResumeNext(Function<Throwable, ObservableSource<T>> { t -> Observable.error(function(t)) })

/**
 * Wraps [Consumer] with an implementation that makes consumer safe: any error thrown by original consumer gets caught and
 * `error` method gets called with this exception. Usable to prevent crashes in Rx chains.
 */
@JvmOverloads
fun <T : Any> Consumer<T>.safeConsumer(error: (Throwable) -> Unit = {}): Consumer<T> =
    Consumer { data ->
        try {
            accept(data)
        } catch (e: Throwable) {
            // Catches every Throwable, Errors included; the default handler drops it.
            error(e)
        }
    }

/**
 * Adds a retry handler with the following strategy: wait (2^`from`) seconds before first retry, and
 * increase the exponent with each next retry by 1 (e.g. 16, 32, 64, 128 - 4 attempts) until maximum limit is reached. A new
 * [Observable] instance is returned and [retry] functions called after [exponentialBackoff] will see a resulted
 * observable.
 *
 * @param from start value for exponent. E.g. 4 gives 16, 32, 64, 128, ...
 * @param to   maximum times to retry. E.g. 4 (for 16, 32, 64, 128)
 */
fun <T : Any> Observable<T>.exponentialBackoff(from: Int = 4, to: Int = 4): Observable<T> {
    // Each error is zipped with the next exponent from range(from, to), where to is a count:
    // defaults wait 16, 32, 64, 128 seconds. After to retries the zip completes, so the result
    // completes instead of erroring.
    return retryWhen { error ->
        error
            .zipWith(Observable.range(from, to), BiFunction<Throwable, Int, Double> { _, v -> v.toDouble() })
            .flatMap { retryCount ->
                Observable.timer(2.0.pow(retryCount).toLong(), TimeUnit.SECONDS)
            }
    }
}

fun <T : Any> Observable<T>.subscribeOnIf(scheduler: Scheduler, condition: Boolean): Observable<T> {
    // When false, the same instance is returned unchanged.
    return if (condition) this.subscribeOn(scheduler) else this
}
