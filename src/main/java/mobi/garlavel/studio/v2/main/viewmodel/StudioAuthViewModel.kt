/*
 * Exposes an auth-mode flag backed by the ViewModel's SavedStateHandle through a delegate keyed by
 * IS_IN_AUTH_MODE, with false as its default.
 */
package mobi.garlavel.studio.v2.main.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import mobi.garlavel.util.kotlin.savedState

class StudioAuthViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {

    var isInAuthMode: Boolean by savedStateHandle.savedState(IS_IN_AUTH_MODE, false)

    private companion object {
        const val IS_IN_AUTH_MODE = "is_in_auth_mode"
    }
}
