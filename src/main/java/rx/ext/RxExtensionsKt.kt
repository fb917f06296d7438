package rx.ext

import h00.n_2
import h00.t_2
import l00.b_2
import l00.c_2
import n00.a_2
import n00.g_2

val lock = Object()

/**
 * Returns the receiver, so registering with the container can end a call chain.
 */
fun c_2.addTo(compositeDisposable: b_2): c_2 {
    compositeDisposable.add(this)
    return this
}

fun <T : Any> n_2<T>.observeOnComplete(
    onCompleteScheduler: t_2,
    continueOnScheduler: t_2,
    onComplete: a_2
): n_2<T> = this
    .observeOn(onCompleteScheduler)
    .doOnComplete(onComplete)
    .observeOn(continueOnScheduler)

fun <T : Any> n_2<T>.observeOnNext(
    onNextScheduler: t_2,
    continueOnScheduler: t_2,
    onNext: g_2<T>
): n_2<T> = this
    .observeOn(onNextScheduler)
    .doOnNext(onNext)
    .observeOn(continueOnScheduler)

fun <T : Any> n_2<Resource<T>>.observeValues(
    dataConsumer: g_2<T>
): n_2<Resource<T>> = this
    .doOnNext {
        // Resources without data are skipped; the consumer only ever gets real data.
        if (it.hasData()) {
            dataConsumer.accept(it.data)
        }
    }

fun <T : Any> n_2<Resource<T>>.observeErrors(
    errorConsumer: g_2<Throwable>
): n_2<Resource<T>> = this
    .doOnNext {
        // Only resources reporting an error reach the consumer.
        if (it.hasError()) {
            errorConsumer.accept(it.error)
        }
    }

fun <T> fromIterable(iterable: Iterable<T>): n_2<T> =
    n_2.create(IterableObservable(iterable))
