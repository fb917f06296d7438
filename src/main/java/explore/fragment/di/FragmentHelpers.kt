/*
 * Dagger provider methods that pick search or regular implementations from the same fragment
 * argument. Because both methods read that one flag, the presenter and the tab data provider are
 * always from the same mode. A third method exposes the fragment's child FragmentManager.
 */
package explore.fragment.di

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import dagger.Provides

import app.explore.filter.TabsDataProvider

import javax.inject.Provider
import search.tabs.SearchTabPresenter
import search.tabs.TabContract
import search.tabs.TabPresenter

import app.explore.filter.FeedFilterViewModel

import app.explore.tabs2.ExploreTabsViewModel

import explore2.ui.ExploreTwoErrorHandler
import explore2.ui.ExploreTwoStateViews

import search.viewmodel.SearchTabsViewModel
import search.viewmodel.SearchTextViewModel


object FragmentHelpers {
    // The "KEY_SEARCH_MODE" argument switches the screen between search and regular tabs.
    @Provides
    fun providePresenter(
        fragment: Fragment,
        reportHelper: ExploreTwoStateViews,
        requestErrorConsumer: ExploreTwoErrorHandler,
        searchViewModelLazy: Provider<SearchTextViewModel>,
        elementViewModelLazy: Provider<FeedFilterViewModel>
    ): TabContract {
        // A missing arguments bundle or a missing key both yield false, which gives the regular
        // TabPresenter; only an explicit true selects search.
        return if (fragment.arguments?.getBoolean("KEY_SEARCH_MODE", false) == true) {
            // The Providers themselves are passed rather than instances, which leaves resolution
            // to the presenter.
            SearchTabPresenter(
                searchViewModelLazy,
                elementViewModelLazy,
                reportHelper,
                requestErrorConsumer
            )
        } else {
            // The regular presenter receives no search view model provider.
            TabPresenter(
                reportHelper, requestErrorConsumer, elementViewModelLazy
            )
        }
    }

    @Provides
    fun provideViewModel(
        fragment: Fragment,
        exploreTabsViewModule: Provider<ExploreTabsViewModel>,
        searchViewModule: Provider<SearchTabsViewModel>
    ): TabsDataProvider = if (fragment.arguments?.getBoolean("KEY_SEARCH_MODE", false) == true) {
        // Only the Provider for the chosen mode is resolved, so the other view model is never
        // created here.
        searchViewModule.get() as TabsDataProvider
    } else {
        exploreTabsViewModule.get() as TabsDataProvider
    }

    @Provides
    fun getChildFragmentManager(fragment: Fragment): FragmentManager {
        return fragment.childFragmentManager
    }
}
