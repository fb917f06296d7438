/*
 * Sends search text to the recent-search repository but skips empty strings. Text comes either
 * from the shared search view model or from the caller.
 */
package mobi.garlavel.explore2.ui.fragment.search.recent

import dagger.Lazy
import javax.inject.Inject
import mobi.garlavel.explore2.ui.fragment.search.viewmodel.ExploreTwoSearchViewModel

class ExploreTwoSearchTextGrabber @Inject constructor(
    private val searchViewModelLazy: Lazy<ExploreTwoSearchViewModel>,
    private val repository: ExploreTwoRecentRepository
) {

    /**
     * Resolved through dagger Lazy on each access, so the view model is not created until a save
     * without arguments needs it.
     */
    private val searchViewModel: ExploreTwoSearchViewModel
        get() = searchViewModelLazy.get()

    fun onSaveSearchText() {
        saveText(searchViewModel.searchText)
    }

    fun onSaveSearchText(searchText: String) {
        saveText(searchText)
    }

    private fun saveText(text: String) {
        // An empty string is dropped here. Text made only of spaces still passes.
        if (text.isNotEmpty()) {
            repository.saveSearchText(text)
        }
    }
}
