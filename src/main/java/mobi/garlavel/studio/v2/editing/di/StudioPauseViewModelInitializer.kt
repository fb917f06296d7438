/*
 * Builds a StudioPauseViewModel from the given SavedStateHandle. The private constructor leaves
 * the companion instance, used by StudioEditingModule with
 * ViewModelHelper.SavedProviderBaseFactory, as the only one.
 */
package mobi.garlavel.studio.v2.editing.di

import androidx.lifecycle.SavedStateHandle

import mobi.garlavel.studio.v2.editing.viewmodel.StudioPauseViewModel

internal class StudioPauseViewModelInitializer private constructor() :
    Function1<SavedStateHandle, StudioPauseViewModel> {
    companion object {
        val instance = StudioPauseViewModelInitializer()
    }

    override fun invoke(handle: SavedStateHandle): StudioPauseViewModel {
        return StudioPauseViewModel(handle)
    }
}
