/*
 * Builds a StudioCaptionViewModel from the SavedStateHandle it receives. StudioEditingModule
 * passes the single companion instance to ViewModelHelper.SavedProviderBaseFactory, and the
 * private constructor allows no other instance.
 */
package mobi.garlavel.studio.v2.editing.di

import androidx.lifecycle.SavedStateHandle

import mobi.garlavel.studio.v2.editing.viewmodel.StudioCaptionViewModel

internal class StudioCaptionViewModelInitializer private constructor() :
    Function1<SavedStateHandle, StudioCaptionViewModel> {
    companion object {
        val instance = StudioCaptionViewModelInitializer()
    }

    override fun invoke(handle: SavedStateHandle): StudioCaptionViewModel {
        return StudioCaptionViewModel(handle)
    }
}
