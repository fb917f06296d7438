/*
 * Dagger module that supplies four explore view models to fragments nested under their owning
 * screens. Each provider walks up from the injected fragment to a fixed ancestor class. It then
 * asks a ViewModelProvider scoped to that ancestor, so every descendant gets the ancestor's one
 * stored instance. The matching producer object builds the view model only when the provider holds
 * none for that class yet.
 */
package mobi.garlavel.explore2.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import mobi.garlavel.arch.di.ViewModelHelper
import mobi.garlavel.explore2.ui.fragment.element.ExploreTwoElementsFragment
import mobi.garlavel.explore2.ui.fragment.element.ExploreTwoElementsViewModel
import mobi.garlavel.explore2.ui.fragment.main.ExploreTwoFragment
import mobi.garlavel.explore2.ui.fragment.search.ExploreTwoSearchTabsFragment
import mobi.garlavel.explore2.ui.fragment.search.viewmodel.ExploreTwoSearchTabsViewModel
import mobi.garlavel.explore2.ui.fragment.search.viewmodel.ExploreTwoSearchViewModel
import mobi.garlavel.explore2.ui.fragment.tabs.ExploreTwoTabsFragment
import mobi.garlavel.explore2.ui.fragment.tabs.viewmodel.ExploreTwoTabsViewModel

@Module
class ExploreTwoFragmentModule {

    @Provides
    fun provideExploreTwoElementsViewModule(
        fragment: Fragment
    ): ExploreTwoElementsViewModel {
        // Throws IllegalStateException when the fragment is not an ExploreTwoElementsFragment and
        // has none above it.
        val rootFragment = fragment.findParentFragment(ExploreTwoElementsFragment::class.java)
        return ViewModelProvider(
            rootFragment,
            ViewModelHelper.SavedProviderBaseFactory(
                rootFragment,
                null,
                ElementsViewModelProducer
            )
        ).get(ExploreTwoElementsViewModel::class.java)
    }

    @Provides
    fun provideExploreTwoSearchTabsViewModule(
        fragment: Fragment
    ): ExploreTwoSearchTabsViewModel {
        val rootFragment = fragment.findParentFragment(ExploreTwoSearchTabsFragment::class.java)
        return ViewModelProvider(
            rootFragment,
            ViewModelHelper.SavedProviderBaseFactory(
                rootFragment,
                null,
                SearchTabsViewModelProducer
            )
        ).get(ExploreTwoSearchTabsViewModel::class.java)
    }

    @Provides
    fun provideExploreTwoSearchViewModule(
        fragment: Fragment
    ): ExploreTwoSearchViewModel {
        // This one is scoped to ExploreTwoFragment, not a search fragment, so all fragments under
        // that screen share one search view model.
        val rootFragment = fragment.findParentFragment(ExploreTwoFragment::class.java)
        return ViewModelProvider(
            rootFragment,
            ViewModelHelper.SavedProviderBaseFactory(
                rootFragment,
                null,
                SearchViewModelProducer
            )
        ).get(ExploreTwoSearchViewModel::class.java)
    }

    @Provides
    fun provideExploreTwoTabsViewModule(
        fragment: Fragment
    ): ExploreTwoTabsViewModel {
        val rootFragment = fragment.findParentFragment(ExploreTwoTabsFragment::class.java)
        return ViewModelProvider(
            rootFragment,
            ViewModelHelper.SavedProviderBaseFactory(
                rootFragment,
                null,
                TabsViewModelProducer
            )
        ).get(ExploreTwoTabsViewModel::class.java)
    }

    // Walks up the parent chain until a fragment of exactly the given class is found
    private fun <T> Fragment.findParentFragment(parentClass: Class<T>): Fragment {
        // Matches exact class equality only, so a subclass of parentClass does not match and the
        // search moves upward. The check starts at the fragment itself: injecting into an
        // ExploreTwoTabsFragment returns that same fragment.
        return if (javaClass == parentClass) {
            this
        } else {
            // A fragment with no parentFragment ends the recursion here with the exception.
            parentFragment?.findParentFragment(parentClass)
                ?: throw IllegalStateException("Not found $parentClass")
        }
    }
}
