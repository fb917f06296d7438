/*
 * Persists the search list's saved Parcelable state in SavedStateHandle under a fixed key. It
 * starts as null, so the list can restore its state when it is recreated.
 */
package app.search.viewmodel

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import savedstate.savedStateDelegate

class SearchViewModel(
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    var savedRecyclerState: Parcelable? by
        savedStateHandle.savedStateDelegate<Parcelable?>(SAVED_RECYCLER_STATE_KEY, null)

    private companion object {
        const val SAVED_RECYCLER_STATE_KEY = "mobi.garlavel.search.data.searchviewmodel.recycler_state"
    }
}
