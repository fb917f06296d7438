/*
 * Gives fragments in the explore screens view models that are shared under a set ancestor
 * fragment. Each obtain method walks up from the given fragment to the first fragment whose class
 * exactly matches the required one. It then asks a ViewModelProvider bound to that ancestor for
 * the view model, so every descendant of that ancestor gets the same instance. The factory
 * receives one of the companion constructor functions, each taking a SavedStateHandle. Calling an
 * obtain method from a fragment with no such ancestor throws IllegalStateException.
 */
package explore.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import app.explore.filter.FeedFilterViewModel
import mobi.garlavel.explore2.ui.fragment.element.ExploreTwoElementsFragment
import mobi.garlavel.explore2.ui.fragment.main.ExploreTwoFragment
import mobi.garlavel.explore2.ui.fragment.search.ExploreTwoSearchTabsFragment
import mobi.garlavel.explore2.ui.fragment.tabs.ExploreTwoTabsFragment
import search.viewmodel.SearchTabsViewModel
import search.viewmodel.SearchTextViewModel
import app.explore.tabs2.ExploreTabsViewModel
import app.viewmodel.ViewModelHelper

internal class ExploreViewModelProvider {

    /**
     * Class equality is exact, so a subclass of parentClass does not match, and the fragment
     * itself is checked before its parents.
     */
    private fun <T> findParentFragment(fragment: Fragment, parentClass: Class<T>): Fragment {
        return when {
            fragment::class.java == parentClass -> {
                fragment
            }
            fragment.parentFragment != null -> {
                findParentFragment(fragment = fragment.parentFragment!!, parentClass = parentClass)
            }
            else -> {
                // Reached at the top of the parent chain when no fragment matched.
                throw IllegalStateException("Not found $parentClass")
            }
        }
    }

    fun obtainElementsViewModel(fragment: Fragment): FeedFilterViewModel {
        val authorizedFragment: Fragment = findParentFragment(fragment, ExploreTwoElementsFragment::class.java)
        // ViewModelProvider returns the instance already stored for this owner and class if there
        // is one, so the factory builds a new one only on the first request.
        return ViewModelProvider(
            owner = authorizedFragment,
            factory = ViewModelHelper.SavedProviderBaseFactory(
                owner = authorizedFragment,
                defaults = null,
                provider = Companion::createElementsViewModel
            )
        )[FeedFilterViewModel::class.java]
    }


    fun obtainSearchTabsViewModel(fragment: Fragment): SearchTabsViewModel {
        val authorizedFragment: Fragment = findParentFragment(fragment, ExploreTwoSearchTabsFragment::class.java)
        return ViewModelProvider(
            owner = authorizedFragment,
            factory = ViewModelHelper.SavedProviderBaseFactory(
                owner = authorizedFragment,
                defaults = null,
                provider = Companion::createSearchTabsViewModel
            )
        )[SearchTabsViewModel::class.java]
    }

    /**
     * Here a SearchTextViewModel is scoped to the ExploreTwoFragment ancestor.
     */
    fun obtainMainViewModel(fragment: Fragment): SearchTextViewModel {
        val authorizedFragment: Fragment = findParentFragment(fragment, ExploreTwoFragment::class.java)
        return ViewModelProvider(
            owner = authorizedFragment,
            factory = ViewModelHelper.SavedProviderBaseFactory(
                owner = authorizedFragment,
                defaults = null,
                provider = Companion::createMainViewModel
            )
        )[SearchTextViewModel::class.java]
    }

    fun obtainTabsViewModel(fragment: Fragment): ExploreTabsViewModel {
        val authorizedFragment: Fragment = findParentFragment(fragment, ExploreTwoTabsFragment::class.java)
        return ViewModelProvider(
            owner = authorizedFragment,
            factory = ViewModelHelper.SavedProviderBaseFactory(
                owner = authorizedFragment,
                defaults = null,
                provider = Companion::createTabsViewModel
            )
        )[ExploreTabsViewModel::class.java]
    }

    companion object {

        /**
         * References to these functions are passed as factory providers; each wraps the
         * SavedStateHandle it is given in a new view model.
         */
        private fun createElementsViewModel(it: SavedStateHandle): FeedFilterViewModel {
            return FeedFilterViewModel(it)
        }

        private fun createSearchTabsViewModel(it: SavedStateHandle): SearchTabsViewModel {
            return SearchTabsViewModel(it)
        }

        private fun createMainViewModel(it: SavedStateHandle): SearchTextViewModel {
            return SearchTextViewModel(it)
        }

        private fun createTabsViewModel(it: SavedStateHandle): ExploreTabsViewModel {
            return ExploreTabsViewModel(it)
        }
    }
}
