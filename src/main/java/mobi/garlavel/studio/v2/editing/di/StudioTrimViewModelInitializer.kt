/*
 * Builds a StudioTrimViewModel from the given SavedStateHandle. StudioEditingModule feeds the
 * single companion instance to ViewModelHelper.SavedProviderBaseFactory, and the private
 * constructor allows no other.
 */
package mobi.garlavel.studio.v2.editing.di

import androidx.lifecycle.SavedStateHandle

import mobi.garlavel.studio.v2.editing.viewmodel.StudioTrimViewModel

internal class StudioTrimViewModelInitializer private constructor() :
    Function1<SavedStateHandle, StudioTrimViewModel> {
    companion object {
        val instance = StudioTrimViewModelInitializer()
    }

    override fun invoke(handle: SavedStateHandle): StudioTrimViewModel {
        return StudioTrimViewModel(handle)
    }
}
