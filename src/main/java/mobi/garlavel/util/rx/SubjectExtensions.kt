/*
 * Extensions that route Subject emissions through ThreadsUtils.runOnMainThread instead of calling
 * onNext, onComplete or onError directly.
 */
package mobi.garlavel.util.rx

import co.`milavia`.bricks.extras.utils.ThreadsUtils
import io.reactivex.subjects.Subject

/**
 * Both calls share one block, so they run back to back.
 */
fun <T : Any> Subject<T>.postLast(value: T) {
    ThreadsUtils.runOnMainThread { onNext(value); onComplete() }
}

fun <T> Subject<T>.postOnComplete() {
    ThreadsUtils.runOnMainThread { onComplete() }
}

fun <T> Subject<T>.postOnError(t: Throwable) {
    ThreadsUtils.runOnMainThread { onError(t) }
}

fun <T : Any> Subject<T>.postOnNext(value: T) {
    ThreadsUtils.runOnMainThread { onNext(value) }
}
