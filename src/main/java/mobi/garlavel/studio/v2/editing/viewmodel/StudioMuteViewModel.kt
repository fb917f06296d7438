/*
 * Holds the studio's muted flag in the SavedStateHandle, which survives process recreation;
 * isMuted and muteStateChanges are both keyed by IS_MUTED and both start at false.
 */
package mobi.garlavel.studio.v2.editing.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import mobi.garlavel.util.kotlin.savedState
import mobi.garlavel.util.kotlin.savedStateChanges

class StudioMuteViewModel(
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    var isMuted by savedStateHandle.savedState(IS_MUTED, defaultValue = false)

    val muteStateChanges: Observable<Boolean> by
        savedStateHandle.savedStateChanges(IS_MUTED, initialValue = false)

    companion object {
        private const val IS_MUTED = "is_muted"
    }
}
