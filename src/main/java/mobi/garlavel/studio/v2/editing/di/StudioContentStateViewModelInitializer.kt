/*
 * Builds a StudioContentStateViewModel for ViewModelHelper.SavedProviderBaseFactory in
 * StudioEditingModule. The SavedStateHandle argument is ignored, and the private constructor keeps
 * the companion instance as the only one.
 */
package mobi.garlavel.studio.v2.editing.di

import androidx.lifecycle.SavedStateHandle

import mobi.garlavel.studio.v2.editing.viewmodel.StudioContentStateViewModel

internal class StudioContentStateViewModelInitializer private constructor() :
    Function1<SavedStateHandle, StudioContentStateViewModel> {
    companion object {
        val instance = StudioContentStateViewModelInitializer()
    }

    override fun invoke(handle: SavedStateHandle): StudioContentStateViewModel {
        return StudioContentStateViewModel()
    }
}
