/*
 * Stateless factory function that builds an ExploreTwoSearchViewModel from a SavedStateHandle. It
 * is handed to SavedProviderBaseFactory in ExploreTwoFragmentModule.
 */
package mobi.garlavel.explore2.di

import androidx.lifecycle.SavedStateHandle
import mobi.garlavel.explore2.ui.fragment.search.viewmodel.ExploreTwoSearchViewModel

internal object SearchViewModelProducer : (SavedStateHandle) -> ExploreTwoSearchViewModel {
    override fun invoke(savedStateHandle: SavedStateHandle): ExploreTwoSearchViewModel {
        return ExploreTwoSearchViewModel(savedStateHandle)
    }
}
