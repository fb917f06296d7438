/*
 * Holds filter state for explore pages. The current tab and search query are plain fields, while
 * content type and sort live in the SavedStateHandle under their keys. Each saved value also
 * exposes an Observable of Optional values for its key.
 */
package app.explore.filter

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.common.Optional
import explore.model.ActiveTab
import io.reactivex.Observable
import savedstate.savedStateChangesDelegate
import savedstate.savedStateStringDelegate

class FeedFilterViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {
    /**
     * Not written to the SavedStateHandle; the controller uses it to redraw a page without
     * requesting again.
     */
    var currentTab: ActiveTab? = null
    var searchQuery: String? = null

    /**
     * Read and written through the SavedStateHandle under KEY_CONTENT_TYPE, with null as the
     * default; contentTypeChanges observes the same key.
     */
    var contentType: String? by savedStateStringDelegate(savedStateHandle, KEY_CONTENT_TYPE, null)
    val contentTypeChanges: Observable<Optional<String>> by savedStateChangesDelegate(savedStateHandle, KEY_CONTENT_TYPE)

    var sort: String? by savedStateStringDelegate(savedStateHandle, KEY_SORT_TYPE, null)
    val sortChanges: Observable<Optional<String>> by savedStateChangesDelegate(savedStateHandle, KEY_SORT_TYPE)

    companion object {
        private const val KEY_CONTENT_TYPE = "KEY_CONTENT_TYPE"
        private const val KEY_SORT_TYPE = "KEY_SORT_TYPE"
    }
}
