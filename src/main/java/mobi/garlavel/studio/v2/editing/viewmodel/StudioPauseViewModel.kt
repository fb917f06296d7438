/*
 * Keeps the studio's paused flag in the SavedStateHandle, which survives process recreation;
 * isPaused and pausedStateChanges share the IS_PAUSED key, so both address one saved entry that
 * defaults to false.
 */
package mobi.garlavel.studio.v2.editing.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import mobi.garlavel.util.kotlin.savedState
import mobi.garlavel.util.kotlin.savedStateChanges

class StudioPauseViewModel(
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    var isPaused by savedStateHandle.savedState(IS_PAUSED, defaultValue = false)

    val pausedStateChanges: Observable<Boolean> by
        savedStateHandle.savedStateChanges(IS_PAUSED, initialValue = false)

    companion object {
        private const val IS_PAUSED = "is_paused"
    }

}
