package ads.init

import android.os.Bundle
import androidx.lifecycle.e0_2
import androidx.lifecycle.h0_2
import app.results.BundleInitializer

/**
 * Holds a live state whose updates are buffered until the initializer has completed.
 */
class DeferredState<STATE>(
    initializer: BundleInitializer,
    initialState: STATE,
    initializationExtras: Bundle,
) {
    private val liveState = h0_2<STATE>().apply { p(initialState) }
    private var initialized = false
    private val pendingStates = ArrayList<STATE>()

    val currentState: STATE
        get() = if (pendingStates.size > 0) {
            pendingStates.last()
        } else {
            // Throws if the live value is null.
            liveState.f()!!
        }
    val state: e0_2<STATE>
        get() = liveState

    init {
        // postState buffers values until this completes.
        initializer.runInitialization(initializationExtras)
            .subscribeOn(j10.a_2.d())
            .observeOn(k00.a_2.mainThread())
            .subscribe {
                setInitialized(true)
            }
    }

    fun postState(newValue: STATE) {
        if (initialized) {
            liveState.p(newValue)
        } else {
            pendingStates.add(newValue)
        }
    }

    private fun setInitialized(value: Boolean) {
        if (initialized != value) {
            // Set before flushing so postState publishes the values rather than buffering them
            // again.
            initialized = value
            if (value) {
                flushPending()
            }
        }
    }

    // Publishes the states collected before initialization finished.
    private fun flushPending() {
        if (pendingStates.isNotEmpty()) {
            pendingStates.forEach { state ->
                postState(state)
            }
            // The buffered values were published in posting order.
            pendingStates.clear()
        }
    }

}
