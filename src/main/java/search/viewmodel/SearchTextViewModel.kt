/*
 * Keeps the search query in SavedStateHandle and exposes it both as a writable string and as an
 * Observable.
 */
package search.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import savedstate.savedStateVal
import savedstate.savedStateVar

class SearchTextViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {

    companion object {
        private const val KEY_TEXT = "KEY_SEARCH_TEXT"
    }

    var searchText: String by savedStateHandle.savedStateVar(KEY_TEXT, "")
    /**
     * Uses the same KEY_TEXT entry as searchText, with the same empty default.
     */
    val searchTextChanges: Observable<String> by savedStateHandle.savedStateVal(KEY_TEXT, "")
}
