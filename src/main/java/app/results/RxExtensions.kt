package app.results

import h00.j_2
import h00.n_2
import h00.u_2
import l00.c_2
import n00.a_2
import n00.g_2
import io.reactivex.internal.functions.Functions

/**
 * Both shared consumers are created only on first use.
 */
val defaultErrorConsumer by lazy { DefaultErrorConsumer() }

val loggingErrorConsumer by lazy { LoggingErrorConsumer() }

/**
 * Without an explicit onError, errors reach defaultErrorConsumer and are logged or soft-asserted.
 */
fun <T> j_2<T>.subscribeSingleWithAction(
    onSuccess: g_2<in T> = Functions.emptyConsumer(),
    onError: g_2<in Throwable> = defaultErrorConsumer,
    onComplete: a_2 = Functions.EMPTY_ACTION
): c_2 =
    subscribe(onSuccess, onError, onComplete)

fun <T> n_2<T>.subscribeObservable(
    onNext: g_2<in T> = Functions.emptyConsumer(),
    onError: g_2<in Throwable> = defaultErrorConsumer,
    onComplete: a_2 = Functions.EMPTY_ACTION
): c_2 = subscribe(onNext, onError, onComplete)

fun <T> u_2<T>.subscribeSingle(
    onSuccess: g_2<in T> = Functions.emptyConsumer(),
    onError: g_2<in Throwable> = defaultErrorConsumer
): c_2 = subscribe(onSuccess, onError)
