/*
 * Builds a StudioCropViewModel with the SavedStateHandle it receives. StudioEditingModule hands
 * the lone companion instance to ViewModelHelper.SavedProviderBaseFactory, and the private
 * constructor allows no other.
 */
package mobi.garlavel.studio.v2.editing.di

import androidx.lifecycle.SavedStateHandle

import mobi.garlavel.studio.v2.editing.viewmodel.StudioCropViewModel

internal class StudioCropViewModelInitializer private constructor() :
    Function1<SavedStateHandle, StudioCropViewModel> {
    companion object {
        val instance = StudioCropViewModelInitializer()
    }

    override fun invoke(handle: SavedStateHandle): StudioCropViewModel {
        return StudioCropViewModel(handle)
    }
}
