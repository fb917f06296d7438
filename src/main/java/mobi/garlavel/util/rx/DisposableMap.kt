/*
 * Keeps RxJava disposables under keys, so each can be disposed by its key or all at once. put
 * replaces the entry for an existing key without disposing the old disposable. dispose removes the
 * entry before disposing it, so a missing key does nothing.
 */
package mobi.garlavel.util.rx

import co.`milavia`.bricks.utils.safeDispose
import io.reactivex.disposables.Disposable
import java.util.HashMap

class DisposableMap<T> {

    private val disposables = HashMap<T, Disposable>()

    operator fun contains(key: T): Boolean {
        return disposables.containsKey(key)
    }

    fun dispose(key: T) {
        disposables.remove(key)?.dispose()
    }

    fun disposeAll() {
        disposables.values.safeDispose()
        disposables.clear()
    }

    fun put(key: T, disposable: Disposable) {
        disposables[key] = disposable
    }
}
