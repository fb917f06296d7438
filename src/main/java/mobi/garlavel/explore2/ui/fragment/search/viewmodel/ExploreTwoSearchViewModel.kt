/*
 * Holds the current search text in SavedStateHandle and exposes its changes as an Observable. Both
 * members use the same key and the same empty-string default, so they describe one stored value.
 */
package mobi.garlavel.explore2.ui.fragment.search.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import mobi.garlavel.util.kotlin.savedState
import mobi.garlavel.util.kotlin.savedStateChanges

class ExploreTwoSearchViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {

    companion object {
        private const val KEY_SEARCH_TEXT = "KEY_SEARCH_TEXT"
    }

    var searchText: String by savedState(savedStateHandle, KEY_SEARCH_TEXT, "")

    val searchTextChanges: Observable<String> by savedStateChanges(savedStateHandle, KEY_SEARCH_TEXT, "")
}
