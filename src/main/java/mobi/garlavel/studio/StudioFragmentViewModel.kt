/*
 * Keeps the chosen studio category in a SavedStateHandle and exposes the same key as a stream of
 * changes.
 */
package mobi.garlavel.studio

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import mobi.garlavel.util.kotlin.savedState
import mobi.garlavel.util.kotlin.savedStateChanges

class StudioFragmentViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {

    /**
     * Reads and writes the handle under SELECTED_CATEGORY_KEY, with DEFAULT_CATEGORY_VALUE passed
     * to the delegate as the default.
     */
    var selectedCategory: String by savedStateHandle.savedState(SELECTED_CATEGORY_KEY, DEFAULT_CATEGORY_VALUE)

    val selectedCategoryChanged: Observable<String> by
        savedStateHandle.savedStateChanges(SELECTED_CATEGORY_KEY, DEFAULT_CATEGORY_VALUE)

    companion object {
        private const val SELECTED_CATEGORY_KEY = "selected_content_category"
        // The presenter treats this value as no selection and filters it out.
        const val DEFAULT_CATEGORY_VALUE = ""
    }

}
