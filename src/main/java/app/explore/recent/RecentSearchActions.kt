/*
 * Saves search text to RecentSearchRepository and skips empty strings; saveCurrentQuery reads the
 * query from the view model.
 */
package app.explore.recent

import javax.inject.Provider
import search.viewmodel.SearchTextViewModel

class RecentSearchActions(
    private val searchViewModelLazy: Provider<SearchTextViewModel>,
    private val repository: RecentSearchRepository,
) {
    /**
     * Resolved from the Provider on each access rather than stored.
     */
    private val searchViewModel: SearchTextViewModel
        get() = searchViewModelLazy.get()

    private fun saveIfNotEmpty(text: String) {
        if (text.isNotEmpty()) {
            repository.saveSearch(text)
        }
    }

    fun saveCurrentQuery() {
        saveIfNotEmpty(searchViewModel.searchText)
    }

    fun saveSearch(searchText: String) {
        saveIfNotEmpty(searchText)
    }
}
