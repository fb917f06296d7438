package rx.ext

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import l00.c_2

fun c_2.disposeWithLifecycle(lifecycleOwner: LifecycleOwner) {
    lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            // Removing itself first keeps the observer from running twice or outliving this call.
            owner.lifecycle.removeObserver(this)
            disposeSafely()
        }
    })
}

val c_2?.isNotDisposed
    get() = this != null && !this.isDisposed()

fun Collection<c_2>?.disposeAll() {
    // A null collection is a no-op; each element goes through disposeSafely's null check.
    this ?: return
    forEach(c_2::disposeSafely)
}

/**
 * A null receiver is a no-op, so nullable fields can call this directly.
 */
fun c_2?.disposeSafely() {
    if (this == null || this.isDisposed()) {
        return
    }

    dispose()
}
