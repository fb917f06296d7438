/*
 * Emits an iterable's non-null elements in order, then completes, stopping early once the
 * subscription is cancelled or disposed.
 */
package rx.ext

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe


internal class IterableObservable<T : Any>(private val iterable: Iterable<T?>) : ObservableOnSubscribe<T> {
    private var disposed = false

    override fun subscribe(emitter: ObservableEmitter<T>) {
        // Reset per subscription because the flag lives on this instance, not the emitter, so
        // concurrent subscriptions share it.
        disposed = false
        emitter.setCancellable { disposed = true }

        // Null elements are skipped
        iterable.forEach {
            if (it != null) {
                emitter.onNext(it)
            }
            if (disposed) {
                emitter.onComplete()
                return
            }
            if (emitter.isDisposed()) {
                return
            }
        }
        emitter.onComplete()
    }

}
