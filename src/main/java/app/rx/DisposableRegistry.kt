/*
 * Keeps at most one Disposable per tag in a map, so that callers can dispose work by tag or all at
 * once.
 */
package app.rx

import co.milavia.bricks.utils.disposeAll
import io.reactivex.disposables.Disposable

class DisposableRegistry<T> {

    private val disposables: MutableMap<T, Disposable> = HashMap()

    fun contains(tag: T) = disposables.containsKey(tag)

    fun dispose(tag: T) {
        // An unknown tag does nothing, because remove returns null.
        disposables.remove(tag)?.dispose()
    }

    fun disposeAll() {
        disposeAll(disposables.values)
        disposables.clear()
    }

    fun add(tag: T, disposable: Disposable) {
        disposables[tag] = disposable
    }
}
