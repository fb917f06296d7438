package rx.ext

import h00.o_2
import h00.p_2

internal class IterableObservable<T : Any>(private val iterable: Iterable<T?>) : p_2<T> {
    private var disposed = false

    override fun subscribe(emitter: o_2<T>) {
        // Reset on every call so a previous subscription's cancellation does not stop this one.
        disposed = false
        emitter.setCancellable { disposed = true }

        // Null elements are skipped
        iterable.forEach {
            if (it != null) {
                emitter.onNext(it)
            }
            // Checked only after emitting, so an element already taken is always delivered first.
            if (disposed) {
                emitter.onComplete()
                return
            }
            if (emitter.isDisposed()) {
                return
            }
        }
        // An empty iterable completes immediately.
        emitter.onComplete()
    }

}
