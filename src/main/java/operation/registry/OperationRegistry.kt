/*
 * Shares running Rx operations by string tag, so callers that use the same tag get one upstream
 * subscription. execute starts an operation only when its tag is absent. The operation is wrapped
 * in a replaying connectable that connects on its first subscriber and removes its own entry when
 * it terminates or is disposed. All map access synchronizes on the map, and cancel disposes the
 * stored connection.
 */
package operation.registry

import io.reactivex.Observable
import io.reactivex.disposables.Disposable


class OperationRegistry {
    private val operations = HashMap<String, OperationStorage>()

    fun <T> execute(tag: String, observable: Observable<T>, strategy: ReplayStrategy): Observable<T> {
        return synchronized(operations) {
            if (!isRunning(tag)) {
                startOperation(tag, observable, strategy)
            }
            getOperation<T>(tag)
        }
    }

    private fun <T> startOperation(tag: String, observable: Observable<T>, strategy: ReplayStrategy) {
        // Connects once the first subscriber arrives; the connection is stored so that cancel() can dispose it.
        val preparedOperation = observable
            .doFinally { cancel(tag) }
            .cast(Any::class.java)
            .let(strategy::applyReplay)
            .autoConnect(1) { disposable ->
                synchronized(operations) {
                    // This runs when the first subscriber connects, which happens after the entry
                    // below was stored. If the tag was cancelled before that, the null-safe call
                    // drops the disposable.
                    operations[tag]?.disposable = disposable
                }
            }

        operations[tag] = OperationStorage(operation = preparedOperation)
    }

    fun <T> shareOperation(tag: String, observable: Observable<T>): Observable<T> {
        return execute(tag, observable, BufferedReplayStrategy())
    }

    fun <T> findOperation(tag: String): Observable<T>? {
        return synchronized(operations) {
            if (isRunning(tag)) {
                getOperation(tag)
            } else {
                null
            }
        }
    }

    /**
     * Throws IllegalArgumentException for an absent tag. The unchecked cast relies on every caller
     * using the same T for a given tag.
     */
    fun <T> getOperation(tag: String): Observable<T> {
        synchronized(operations) {
            operations[tag]?.operation?.let {
                @Suppress("UNCHECKED_CAST")
                return it as Observable<T>
            }
            throw IllegalArgumentException("Operation with tag=$tag is not running")
        }
    }

    fun isRunning(tag: String): Boolean {
        return synchronized(operations) {
            operations.containsKey(tag)
        }
    }

    fun cancel(tag: String) {
        synchronized(operations) {
            // Disposing the connection fires doFinally, which calls cancel again on the same
            // thread. The lock is reentrant, and the second remove finds nothing, so dispose is
            // not repeated.
            operations.remove(tag)?.disposable?.dispose()
        }
    }

    private data class OperationStorage(
        val operation: Observable<Any>
    ) {
        var disposable: Disposable? = null
    }
}
