/*
 * Holds a URL-input-mode flag, default false, under one key in the SavedStateHandle. It exposes
 * the flag as a read-write Boolean and as an Observable of its changes.
 */
package mobi.garlavel.studio.v2.pick.network.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import io.reactivex.Observable

import mobi.garlavel.util.kotlin.savedState
import mobi.garlavel.util.kotlin.savedStateChanges

class StudioUrlViewModel(
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Both delegates share the same key and default, so they describe the same stored value.
     */
    private val inUrlInputModeProperty = savedStateHandle.savedState(IS_IN_URL_INPUT_MODE, false)
    private val inUrlModeChangesProperty = savedStateHandle.savedStateChanges(IS_IN_URL_INPUT_MODE, false)

    var isInUrlInputMode: Boolean by inUrlInputModeProperty

    val isInUrlModeChanges: Observable<Boolean> by inUrlModeChangesProperty

    private companion object {
        const val IS_IN_URL_INPUT_MODE = "IS_IN_URL_INPUT_MODE"
    }
}
