/*
 * Helpers for RxJava Disposables: dispose one when its lifecycle is destroyed, check whether it is
 * still live, and dispose single items or collections. Nulls and already disposed items are
 * skipped, and every path except the composite clear goes through dispose.
 */
package co.`milavia`.bricks.utils

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

fun Disposable.disposeOnDestroy(lifecycleOwner: LifecycleOwner) {
    lifecycleOwner.lifecycle.addObserver(
        object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // The observer removes itself first, so the lifecycle drops it after the one event
                // it needs.
                owner.lifecycle.removeObserver(this)
                dispose(this@disposeOnDestroy)
            }
        }
    )
}

/**
 * A null disposable counts as inactive.
 */
fun Disposable?.isActive() = this != null && !this.isDisposed

val Disposable?.isRunning: Boolean
    get() = isActive()

@Suppress("ImplicitUnitReturnType")
fun disposeAll(list: Collection<Disposable?>?) {
    // A null or empty collection returns at once.
    if (list.isNullOrEmpty()) return
    list.forEach {
        dispose(it)
    }
}

@Suppress("ImplicitUnitReturnType")
fun dispose(it: Disposable?) {
    if (it != null && !it.isDisposed) {
        it.dispose()
    }
}

/**
 * A composite is cleared, not disposed, so it keeps taking new disposables afterwards.
 */
fun Disposable?.safeDispose() {
    if (this is CompositeDisposable) clear() else dispose(this)
}

fun Collection<Disposable?>?.safeDispose() = disposeAll(this)
