/*
 * Keeps a search screen's saved list state in a SavedStateHandle under a fixed key, so it can be
 * read back after the view is recreated.
 */
package mobi.garlavel.search.data

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import mobi.garlavel.util.kotlin.savedState

class SearchViewModel(
        savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Holds a Parcelable or null and starts as null when nothing has been saved under
     * RECYCLER_STATE.
     */
    var savedRecyclerState by savedState<Parcelable?>(savedStateHandle, RECYCLER_STATE, null)

    private companion object {

        @Deprecated("It is public to be saved to Bundle. Do not use")
        const val RECYCLER_STATE = "mobi.garlavel.search.data.searchviewmodel.recycler_state"
    }
}
