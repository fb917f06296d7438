/*
 * Holds the muted flag in a SavedStateHandle, false by default, and exposes it both as a property
 * and as an Observable on the same key.
 */
package app.studio.editing

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import mobi.garlavel.util.kotlin.savedStateChanges as savedStateObservable
import mobi.garlavel.util.kotlin.savedState as savedStateProperty
class MuteViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {

    var isMuted: Boolean by savedStateHandle.savedStateProperty(IS_MUTED_KEY, false)
    val muteStateChanges: Observable<Boolean> by savedStateHandle.savedStateObservable(IS_MUTED_KEY, false)

    companion object {
        private const val IS_MUTED_KEY = "is_muted"
    }
}
