/*
 * Null-tolerant helpers for RxJava disposables; each disposal path goes through disposeSafely,
 * which does nothing for null or already disposed instances.
 */
package rx.ext

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.disposables.Disposable

fun Disposable.disposeWithLifecycle(lifecycleOwner: LifecycleOwner) {
    lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            // The observer removes itself first so the destroyed owner's lifecycle no longer holds
            // it or the disposable.
            owner.lifecycle.removeObserver(this)
            disposeSafely()
        }
    })
}

val Disposable?.isNotDisposed
    get() = this != null && !this.isDisposed()

fun Collection<Disposable>?.disposeAll() {
    this ?: return
    forEach(Disposable::disposeSafely)
}

fun Disposable?.disposeSafely() {
    if (this == null || this.isDisposed()) {
        return
    }

    dispose()
}
