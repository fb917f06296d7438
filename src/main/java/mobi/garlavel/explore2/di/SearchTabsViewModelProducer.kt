/*
 * Stateless factory function that builds an ExploreTwoSearchTabsViewModel from a SavedStateHandle.
 * It is handed to SavedProviderBaseFactory in ExploreTwoFragmentModule.
 */
package mobi.garlavel.explore2.di

import androidx.lifecycle.SavedStateHandle
import mobi.garlavel.explore2.ui.fragment.search.viewmodel.ExploreTwoSearchTabsViewModel

internal object SearchTabsViewModelProducer : (SavedStateHandle) -> ExploreTwoSearchTabsViewModel {
    override fun invoke(savedStateHandle: SavedStateHandle): ExploreTwoSearchTabsViewModel {
        return ExploreTwoSearchTabsViewModel(savedStateHandle)
    }
}
