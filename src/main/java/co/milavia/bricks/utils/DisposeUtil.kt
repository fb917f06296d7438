package co.`milavia`.bricks.utils

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.disposables.CompositeDisposable
import sj.c_2

fun c_2.disposeOnDestroy(lifecycleOwner: LifecycleOwner) {
    lifecycleOwner.lifecycle.addObserver(
        object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // The observer detaches itself so it isn't kept after destroy.
                owner.lifecycle.removeObserver(this)
                dispose(this@disposeOnDestroy)
            }
        }
    )
}

/**
 * Null counts as inactive, the same as a disposed value.
 */
fun c_2?.isActive() = this != null && !this.isDisposed

val c_2?.isRunning: Boolean
    get() = isActive()

@Suppress("ImplicitUnitReturnType")
fun disposeAll(list: Collection<c_2?>?) {
    if (list.isNullOrEmpty()) return
    list.forEach {
        dispose(it)
    }
}

@Suppress("ImplicitUnitReturnType")
fun dispose(it: c_2?) {
    // Null and already-disposed values are skipped, so repeated calls are harmless.
    if (it != null && !it.isDisposed) {
        it.dispose()
    }
}

/**
 * A composite is cleared, not disposed, so it keeps taking new disposables afterwards.
 */
fun c_2?.safeDispose() {
    if (this is CompositeDisposable) clear() else dispose(this)
}

fun Collection<c_2?>?.safeDispose() = disposeAll(this)
