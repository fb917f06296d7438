/*
 * Keeps the explore screen's tabs in the SavedStateHandle under KEY_TABS, empty by default.
 * selectedTab is a plain field held only in memory.
 */
package app.explore.tabs2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import mobi.garlavel.util.kotlin.savedState
import app.explore.filter.TabsDataProvider
import explore.model.ActiveTab
import mobi.garlavel.explore2.dto.Tab

class ExploreTabsViewModel(savedStateHandle: SavedStateHandle) : ViewModel(), TabsDataProvider {

    override var selectedTab: ActiveTab? = null
    override var tabs: ArrayList<Tab> by savedStateHandle.savedState(KEY_TABS, arrayListOf())

    companion object {
        private const val KEY_TABS = "KEY_TABS"
    }
}
