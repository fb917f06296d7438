package app.chat.util

import h00.n_2
import h00.o_2
import java.util.Queue

object QueueObservables {
    fun <T> toObservable(queue: Queue<T>): n_2<T> = n_2.create { drainQueue(queue, it) }

    private fun <T> drainQueue(queue: Queue<T>, emitter: o_2<T>) {
        // Drains until the queue is empty, skipping nulls, and then completes. Elements added
        // during the drain are emitted too.
        while (!queue.isEmpty()) {
            val element = queue.poll()
            if (element != null) {
                emitter.onNext(element)
            }
        }

        emitter.onComplete()
    }
}
