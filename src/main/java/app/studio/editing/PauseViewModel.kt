/*
 * Holds the paused flag in a SavedStateHandle, false by default, and exposes it both as a property
 * and as an Observable on the same key.
 */
package app.studio.editing

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import mobi.garlavel.util.kotlin.savedStateChanges as savedStateObservable
import mobi.garlavel.util.kotlin.savedState as savedStateProperty
class PauseViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {

    var isPaused: Boolean by savedStateHandle.savedStateProperty(IS_PAUSED_KEY, false)
    val pausedStateChanges: Observable<Boolean> by savedStateHandle.savedStateObservable(IS_PAUSED_KEY, false)

    companion object {
        private const val IS_PAUSED_KEY = "is_paused"
    }
}
