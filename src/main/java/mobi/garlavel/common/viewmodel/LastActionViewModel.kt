/*
 * Holds the last action through a savedState delegate on the handle under the key "last_action",
 * defaulting to None when nothing is stored.
 */
package mobi.garlavel.common.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import mobi.garlavel.util.kotlin.savedState

class LastActionViewModel @Inject constructor(savedStateHandle: SavedStateHandle) : ViewModel() {
    var lastAction: LastAction by savedState<LastAction>(
        savedStateHandle,
        key = LAST_ACTION,
        defaultValue = None
    )

    private companion object {
        const val LAST_ACTION = "last_action"
    }
}
