/*
 * Contract for tab presenters; every method except loadTab has an empty default implementation.
 */
package search.tabs

import explore.model.ActiveTab

interface TabContract {

    fun subscribeToQueries() {}

    fun clearDisposables() {}

    fun cancelTabRequest() {}

    fun loadTab(tabId: Int, tabPosition: Int, callback: (ActiveTab) -> Unit)

    fun refreshIfNeeded(request: () -> Unit, tabDataExists: Boolean) {}

    companion object
}
