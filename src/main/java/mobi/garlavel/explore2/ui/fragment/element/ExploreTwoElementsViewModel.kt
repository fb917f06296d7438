/*
 * Holds the explore elements screen's tab, search text, content-type filter and sort choice. Only
 * contentType and sort go through the SavedStateHandle; each pairs a read/write property with a
 * change stream on the same key, so the presenter can write one and observe the other.
 */
package mobi.garlavel.explore2.ui.fragment.element

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import explore.model.ActiveTab
import mobi.garlavel.util.Optional
import mobi.garlavel.util.kotlin.savedState
import mobi.garlavel.util.kotlin.savedStateChangesNullable

class ExploreTwoElementsViewModel(
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    companion object {
        private const val KEY_CONTENT_TYPE = "KEY_CONTENT_TYPE"
        private const val KEY_SORT_TYPE = "KEY_SORT_TYPE"
    }

    // Not kept in the saved state
    var tab: ActiveTab? = null
    /**
     * Starts as null when nothing is stored; null means no content-type filter is chosen.
     */
    var contentType: String? by savedStateHandle.savedState<String?>(
        key = KEY_CONTENT_TYPE,
        defaultValue = null
    )
    val contentTypeChanges: Observable<Optional<String?>> by savedStateHandle.savedStateChangesNullable<String?>(
        key = KEY_CONTENT_TYPE
    )
    /**
     * Starts as null when nothing is stored.
     */
    var sort: String? by savedStateHandle.savedState<String?>(
        key = KEY_SORT_TYPE,
        defaultValue = null
    )
    val sortChanges: Observable<Optional<String?>> by savedStateHandle.savedStateChangesNullable<String?>(
        key = KEY_SORT_TYPE
    )
    var searchedText: String? = null
}
