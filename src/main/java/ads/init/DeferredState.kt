/*
 * Exposes a LiveData state whose updates are queued until the given initializer emits or fails,
 * then replayed in order. Construction starts the initializer on the io scheduler and receives its
 * result on the main thread, where the queued states are flushed.
 */
package ads.init

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.results.BundleInitializer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Holds a live state whose updates are buffered until the initializer has completed.
 */
class DeferredState<STATE>(
    initializer: BundleInitializer,
    initialState: STATE,
    initializationExtras: Bundle,
) {
    private val liveState = MutableLiveData<STATE>().apply { setValue(initialState) }
    private var initialized = false
    private val pendingStates = ArrayList<STATE>()

    /**
     * While states are queued, reports the newest queued one, so callers see the value they last
     * posted; with A then B queued it returns B.
     */
    val currentState: STATE
        get() = if (pendingStates.size > 0) {
            pendingStates.last()
        } else {
            liveState.value!!
        }
    val state: LiveData<STATE>
        get() = liveState

    init {
        initializer.runInitialization(initializationExtras)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                setInitialized(true)
            }, {
                setInitialized(true)
            })
    }

    fun postState(newValue: STATE) {
        if (initialized) {
            liveState.setValue(newValue)
        } else {
            pendingStates.add(newValue)
        }
    }

    private fun setInitialized(value: Boolean) {
        if (initialized != value) {
            // Set before flushing so each postState in the loop goes to liveState instead of being
            // appended to the list under iteration.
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
            pendingStates.clear()
        }
    }

}
