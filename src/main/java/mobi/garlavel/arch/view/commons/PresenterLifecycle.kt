/*
 * Gives a presenter its own Lifecycle. The lifecycle stays at CREATED until attach moves it to
 * RESUMED, and detach moves it back. Lifecycle-aware observers such as LiveData are therefore
 * active only between attach and detach.
 */
package mobi.garlavel.arch.view.commons

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

class PresenterLifecycle : LifecycleOwner {

    private val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.CREATED }

    override val lifecycle: Lifecycle
        get() = registry

    fun attach() {
        registry.currentState = Lifecycle.State.RESUMED
    }

    fun detach() {
        registry.currentState = Lifecycle.State.CREATED
    }
}
