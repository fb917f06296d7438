package app.res.ids

import android.os.Bundle

import androidx.lifecycle.Lifecycle

/**
 * Controls the [SavedStateRegistry] of a [SavedStateOwner].
 */
class SavedStateRestarter private constructor(
    private val owner: SavedStateOwner
) {

    companion object {

        @JvmStatic
        fun create(owner: SavedStateOwner): SavedStateRestarter =
            SavedStateRestarter(owner)
    }

    /**
     * Set by attach(); performRestore() checks it so that it calls attach() only when attach() has
     * not run yet.
     */
    private var restored = false

    val savedStateRegistry: SavedStateRegistry = SavedStateRegistry()

    /**
     * Call before [performRestore] in state of [Lifecycle.State.INITIALIZED]
     * @throws IllegalStateException if state is not [Lifecycle.State.INITIALIZED]
     */
    fun attach() {
        val lifecycle = owner.lifecycle
        val currentState = lifecycle.currentState
        check(currentState == Lifecycle.State.INITIALIZED) {
            "Restarter must be created only during owner's initialization stage"
        }
        lifecycle.addObserver(SavedStateRecreator(owner))
        savedStateRegistry.attachTo(lifecycle)
        restored = true
    }

    /**
     * Call to recreate state from [savedState].
     * Calls [attach] first if it was not called yet.
     * @throws IllegalStateException if owner is already at least [Lifecycle.State.STARTED]
     */
    fun performRestore(savedState: Bundle?) {
        // An implicit attach() still requires INITIALIZED, so restoring after the owner has left
        // INITIALIZED throws here.
        if (!restored) attach()
        val lifecycle = owner.lifecycle
        // Restoring is allowed only while the owner is below STARTED.
        check(!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            "performRestore cannot be called when owner is ${lifecycle.currentState}"
        }
        savedStateRegistry.performRestore(savedState)
    }

    fun saveState(outBundle: Bundle) {
        savedStateRegistry.saveState(outBundle)
    }
}
