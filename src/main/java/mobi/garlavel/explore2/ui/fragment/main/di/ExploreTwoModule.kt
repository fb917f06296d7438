/*
 * Provides the explore fragment's mode-dependent objects. The requester and the tabs data provider
 * both read KEY_SEARCH_MODE from the bound Fragment's arguments and pick a search or default
 * implementation. The child fragment manager is exposed under the name ExploreTwoPresenter asks
 * for.
 */
package mobi.garlavel.explore2.ui.fragment.main.di

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import dagger.Lazy
import dagger.Module
import dagger.Provides
import javax.inject.Named
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.explore2.ui.fragment.base.ExploreTwoReportHelper
import mobi.garlavel.explore2.ui.fragment.base.ExploreTwoRequestErrorConsumer
import mobi.garlavel.explore2.ui.fragment.element.ExploreTwoElementsViewModel
import mobi.garlavel.explore2.ui.fragment.element.TabsDataProvider
import mobi.garlavel.explore2.ui.fragment.element.request.DefaultExploreTwoRequester
import mobi.garlavel.explore2.ui.fragment.element.request.ExploreTwoRequester
import mobi.garlavel.explore2.ui.fragment.element.request.ExploreTwoSearchRequester
import mobi.garlavel.explore2.ui.fragment.search.viewmodel.ExploreTwoSearchTabsViewModel
import mobi.garlavel.explore2.ui.fragment.search.viewmodel.ExploreTwoSearchViewModel
import mobi.garlavel.explore2.ui.fragment.tabs.viewmodel.ExploreTwoTabsViewModel

@Module
object ExploreTwoModule {

    /**
     * One requester per component. View models arrive as Dagger Lazy, so only those a requester
     * calls get on are created.
     */
    @FragmentScope
    @Provides
    fun provideExploreTwoRequester(
        fragment: Fragment,
        reportHelper: ExploreTwoReportHelper,
        requestErrorConsumer: ExploreTwoRequestErrorConsumer,
        searchViewModelLazy:
        Lazy<ExploreTwoSearchViewModel>,
        elementViewModelLazy: Lazy<ExploreTwoElementsViewModel>
    ): ExploreTwoRequester {
        val arguments = fragment.arguments
        // Null arguments or a missing key mean default mode. Arguments with KEY_SEARCH_MODE=true
        // pick ExploreTwoSearchRequester.
        val isSearch = arguments != null && arguments.getBoolean("KEY_SEARCH_MODE", false)
        return if (isSearch) {
            ExploreTwoSearchRequester(searchViewModelLazy, elementViewModelLazy, reportHelper, requestErrorConsumer)
        } else {
            DefaultExploreTwoRequester(reportHelper, requestErrorConsumer, elementViewModelLazy)
        }
    }

    @Provides
    @Named("CHILD_FRAGMENT_MANAGER")
    fun provideFragmentManager(fragment: Fragment): FragmentManager {
        return fragment.childFragmentManager
    }

    /**
     * Unscoped, and get() runs at provide time, so the chosen view model is created on injection
     * and the other Lazy is never touched.
     */
    @Provides
    fun provideTabsDataProvider(
        fragment: Fragment,
        exploreTabsViewModule: Lazy<ExploreTwoTabsViewModel>,
        searchViewModule: Lazy<ExploreTwoSearchTabsViewModel>
    ): TabsDataProvider {
        val arguments = fragment.arguments
        // Same literal key as the requester. Changing one without the other would let the two
        // providers disagree on mode.
        val isSearch = arguments != null && arguments.getBoolean("KEY_SEARCH_MODE", false)
        val dataProvider = if (isSearch) searchViewModule.get() else exploreTabsViewModule.get()
        return dataProvider
    }
}
