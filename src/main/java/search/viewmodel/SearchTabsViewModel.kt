/*
 * Keeps the loaded search tabs in SavedStateHandle, so they outlast process recreation. The
 * selected tab is an ordinary field and is lost.
 */
package search.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.explore.filter.TabsDataProvider
import mobi.garlavel.explore2.dto.Tab
import explore.model.ActiveTab
import savedstate.savedStateVar

/**
 * View model for keeping loaded tabs.
 */
class SearchTabsViewModel(savedStateHandle: SavedStateHandle) : ViewModel(), TabsDataProvider {

    companion object {
        private const val KEY_TABS = "KEY_SEARCH_TABS"
    }

    /**
     * Starts as an empty list when nothing is saved under KEY_TABS.
     */
    override var tabs: ArrayList<Tab> by savedStateHandle.savedStateVar(KEY_TABS, arrayListOf())
    /**
     * Not saved: this is null after recreation until it is set again.
     */
    override var selectedTab: ActiveTab? = null
}
