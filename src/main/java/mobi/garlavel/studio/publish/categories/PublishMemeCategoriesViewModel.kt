/*
 * Keeps the category-selection state in a SavedStateHandle, so it survives the handle's save and
 * restore. The state is the chosen categories, their ids and a done flag, each read and written
 * through the savedState delegates, with change streams for the ids and the flag.
 */
package mobi.garlavel.studio.publish.categories

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import mobi.garlavel.studio.publish.categories.entity.ContentCategory
import mobi.garlavel.util.kotlin.savedState
import mobi.garlavel.util.kotlin.savedStateChanges

class PublishMemeCategoriesViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {

    var selectedCategories: ArrayList<ContentCategory> by savedStateHandle.savedState(
        SELECTED_CATEGORIES,
        arrayListOf()
    )

    var selectedCategoriesIds: ArrayList<String> by savedStateHandle.savedState(
        SELECTED_CATEGORIES_IDS,
        arrayListOf()
    )
    /**
     * Uses the same key as selectedCategoriesIds, and the presenter rebuilds its list on each
     * emission.
     */
    val selectedCategoriesIdsChanges: Observable<ArrayList<String>> by savedStateHandle.savedStateChanges(
        SELECTED_CATEGORIES_IDS,
        arrayListOf()
    )

    var isCategoriesSelectionDone: Boolean by savedStateHandle.savedState(
        IS_CATEGORIES_SELECTION_DONE,
        false
    )
    val isCategoriesSelectionDoneChanges: Observable<Boolean> by savedStateHandle.savedStateChanges(
        IS_CATEGORIES_SELECTION_DONE,
        false
    )

    /**
     * These are the handle keys. Each value and its changes stream must share one key.
     */
    private companion object {

        const val SELECTED_CATEGORIES = "selected_categories"

        const val SELECTED_CATEGORIES_IDS = "selected_categories_ids"

        const val IS_CATEGORIES_SELECTION_DONE = "is_categories_selection_done"
    }
}
