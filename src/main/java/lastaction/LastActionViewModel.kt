/*
 * Holds the last action as a ViewModel property whose reads and writes are delegated to
 * savedStateProperty, which is given the SavedStateHandle, the key "last_action" and None.
 */
package lastaction

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import kotlin.properties.ReadWriteProperty
import mobi.garlavel.common.viewmodel.LastAction
import mobi.garlavel.common.viewmodel.None
import xd.savedStateProperty

class LastActionViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {

    private val lastActionDelegate: ReadWriteProperty<ViewModel, LastAction> =
        savedStateProperty<LastAction>(savedStateHandle, "last_action", None)
    var lastAction: LastAction by lastActionDelegate

    private companion object
}
