/*
 * Stateless factory function that builds an ExploreTwoTabsViewModel from a SavedStateHandle. It is
 * handed to SavedProviderBaseFactory in ExploreTwoFragmentModule.
 */
package mobi.garlavel.explore2.di

import androidx.lifecycle.SavedStateHandle
import mobi.garlavel.explore2.ui.fragment.tabs.viewmodel.ExploreTwoTabsViewModel

internal object TabsViewModelProducer : (SavedStateHandle) -> ExploreTwoTabsViewModel {
    override fun invoke(savedStateHandle: SavedStateHandle): ExploreTwoTabsViewModel {
        return ExploreTwoTabsViewModel(savedStateHandle)
    }
}
