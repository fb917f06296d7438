/*
 * offer enqueues under a lock, and only the caller that finds no drain running delivers values.
 * That caller loops until the queue is empty, calling onValue outside the lock. Values offered
 * mid-drain are picked up by that running loop, so onValue never re-enters.
 */
package app.observers

/**
 * Queues offered values and hands them to [onValue] one at a time, in order.
 */
class QueuedDispatcher<T>(private val onValue: (T) -> Unit) {

    private var draining = false
    private val lock = Any()
    private val queue = ArrayDeque<T>()

    private fun drain() {
        while (true) {
            val value = synchronized(lock) {
                if (queue.isEmpty()) {
                    // Clearing the flag in the same locked step that sees the empty queue means a
                    // concurrent offer either is drained here or starts its own drain.
                    draining = false
                    return
                }
                queue.removeFirst()
            }
            onValue(value)
        }
    }

    fun offer(value: T) {
        synchronized(lock) {
            queue.addLast(value)
            if (draining) {
                return
            }
            draining = true
        }
        drain()
    }
}
