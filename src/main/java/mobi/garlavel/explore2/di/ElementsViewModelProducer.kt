/*
 * Stateless factory function that builds an ExploreTwoElementsViewModel from a SavedStateHandle.
 * It is handed to SavedProviderBaseFactory in ExploreTwoFragmentModule.
 */
package mobi.garlavel.explore2.di

import androidx.lifecycle.SavedStateHandle
import mobi.garlavel.explore2.ui.fragment.element.ExploreTwoElementsViewModel

internal object ElementsViewModelProducer : (SavedStateHandle) -> ExploreTwoElementsViewModel {
    override fun invoke(savedStateHandle: SavedStateHandle): ExploreTwoElementsViewModel {
        return ExploreTwoElementsViewModel(savedStateHandle)
    }
}
