/*
 * Holds the tiles grid's saved scroll state through the savedState delegate on the
 * SavedStateHandle under a fixed key. A null value means there is nothing to restore.
 */
package mobi.garlavel.studio.v2.pick.storage.tiles.viewmodel

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import mobi.garlavel.util.kotlin.savedState

class StudioStorageTilesViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {

    private companion object {
        const val CURRENT_SCROLL_STATE = "current_scroll_state"
    }

    var scrollState: Parcelable? by savedStateHandle.savedState(CURRENT_SCROLL_STATE, null)
}
