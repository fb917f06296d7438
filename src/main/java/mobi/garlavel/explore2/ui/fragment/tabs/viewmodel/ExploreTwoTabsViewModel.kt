/*
 * Holds the tab list for the tabs fragment in a ViewModel and serves it through TabsDataProvider.
 */
package mobi.garlavel.explore2.ui.fragment.tabs.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import explore.model.ActiveTab
import mobi.garlavel.explore2.dto.Tab
import mobi.garlavel.explore2.ui.fragment.element.TabsDataProvider
import mobi.garlavel.util.kotlin.savedState

class ExploreTwoTabsViewModel(savedStateHandle: SavedStateHandle) : ViewModel(), TabsDataProvider {

    private val tabsDelegate = savedStateHandle.savedState(KEY_TABS, arrayListOf<Tab>())

    override var tabs: ArrayList<Tab> by tabsDelegate
    /**
     * This property is not stored in the SavedStateHandle, so every new ViewModel instance starts
     * with null here.
     */
    override var activeTab: ActiveTab? = null

    companion object {
        const val KEY_TABS = "KEY_TABS"
    }
}
