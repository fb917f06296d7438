/*
 * Holds the search tabs for TabsDataProvider. The tab list is stored in SavedStateHandle under
 * KEY_SEARCH_TABS and starts out empty.
 */
package mobi.garlavel.explore2.ui.fragment.search.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import explore.model.ActiveTab
import mobi.garlavel.explore2.dto.Tab
import mobi.garlavel.explore2.ui.fragment.element.TabsDataProvider
import mobi.garlavel.util.kotlin.savedState

class ExploreTwoSearchTabsViewModel(savedStateHandle: SavedStateHandle) : ViewModel(), TabsDataProvider {

    companion object {
        const val KEY_SEARCH_TABS = "KEY_SEARCH_TABS"
    }

    override var tabs: ArrayList<Tab> by savedState(savedStateHandle, KEY_SEARCH_TABS, arrayListOf<Tab>())

    /**
     * This property is not stored in the saved state, so it resets to null whenever the view model
     * is recreated.
     */
    override var activeTab: ActiveTab? = null
}
