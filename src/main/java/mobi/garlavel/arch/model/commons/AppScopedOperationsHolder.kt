/*
 * Keeps one shared Observable per tag in a map, with every access synchronized on that map. Each
 * put wraps the source so that any termination removes its entry. The strategy then makes it
 * connectable, and it auto-connects on the first subscriber, saving the Disposable for cancel and
 * clear. A put for a tag that is still running returns the existing stream.
 */
package mobi.garlavel.arch.model.commons

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.observables.ConnectableObservable
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.arch.model.OperationsHolder

/**
 * Implementation of [OperationsHolder] that uses a [ConnectableStrategy] ([Observable.replay] by default)
 * to share operation to several subscribers.
 * This implementation is thread-safe and can be shared between several threads.
 */
@Singleton
class AppScopedOperationsHolder @Inject constructor() : OperationsHolder {

    private val operations = HashMap<String, OperationStorage>()

    override fun <T> put(tag: String, observable: Observable<T>): Observable<T> {
        return put(tag, observable, ReplayStrategy())
    }

    fun <T> put(tag: String, observable: Observable<T>, strategy: ConnectableStrategy): Observable<T> {
        // Check and start share one lock, so two callers cannot start the same tag twice.
        return synchronized(operations) {
            if (!isRunning(tag)) {
                startOperation(tag, observable, strategy)
            }
            get(tag)
        }
    }

    private fun <T> startOperation(tag: String, observable: Observable<T>, strategy: ConnectableStrategy) {
        // Runs on completion, error or disposal; when cancel caused the disposal, the entry is
        // already removed and this call does nothing.
        val cancelOperation = observable
            .doFinally { cancel(tag) }
            .cast(Any::class.java)
        val operation: ConnectableObservable<out Any> = strategy.toConnectable(cancelOperation)
        val disposableSaver = DisposableSaver(tag)
        // Connects on the first subscriber, not here; until then the disposable is null, so cancel
        // only drops the entry.
        val readyOperation = operation.autoConnect(1, disposableSaver::storeDisposable)
        operations[tag] = OperationStorage(readyOperation)
    }

    override fun cancel(tag: String) {
        synchronized(operations) {
            operations.remove(tag)
                ?.disposable
                ?.dispose()
        }
    }

    override fun clear() {
        synchronized(operations) {
            // Keys are copied because each dispose calls cancel through doFinally, which removes
            // entries from the map.
            val tags = operations.keys.toMutableList()
            for (tag in tags) {
                operations[tag]
                    ?.disposable
                    ?.dispose()
            }
            operations.clear()
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> get(tag: String): Observable<T> {
        return synchronized(operations) {
            operations[tag]?.let {
                // Erasure means this checks only Observable, never T; callers must ask for the
                // type the operation was put with.
                it.operation as? Observable<T>
            } ?: throw IllegalArgumentException("Operation with tag=$tag is not running")
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> safeGet(tag: String): Observable<T>? {
        return synchronized(operations) {
            if (isRunning(tag) == true) {
                get<T>(tag)
            } else null
        }
    }

    override fun isRunning(tag: String): Boolean {
        return synchronized(operations) {
            operations.containsKey(tag)
        }
    }

    private inner class DisposableSaver(private val tag: String) {
        fun storeDisposable(disposable: Disposable) {
            synchronized(operations) {
                operations[tag]?.disposable = disposable
            }
        }
    }

    private data class OperationStorage(val operation: Observable<out Any>) {
        var disposable: Disposable? = null
    }
}
