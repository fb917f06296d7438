/*
 * Emits the items of an iterable to an RxJava observer, skipping nulls. It stops quietly once the
 * subscriber disposes and completes after the last item. Any exception thrown while iterating or
 * emitting goes to tryOnError instead of escaping subscribe.
 */
package co.`milavia`.bricks.utils

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class IterableOnSubscribe<T>(
    private val iterable: Iterable<T?>
) : ObservableOnSubscribe<T> {

    override fun subscribe(emitter: ObservableEmitter<T>) {
        try {
            for (item in iterable) {
                if (emitter.isDisposed) {
                    return
                }
                if (item != null) {
                    emitter.onNext(item)
                }
            }
            emitter.onComplete()
        } catch (e: Exception) {
            emitter.tryOnError(e)
        }
    }
}
