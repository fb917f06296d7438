/*
 * Builds a StudioMuteViewModel with the SavedStateHandle it receives. StudioEditingModule passes
 * the sole companion instance to ViewModelHelper.SavedProviderBaseFactory, and the private
 * constructor blocks others.
 */
package mobi.garlavel.studio.v2.editing.di

import androidx.lifecycle.SavedStateHandle

import mobi.garlavel.studio.v2.editing.viewmodel.StudioMuteViewModel

internal class StudioMuteViewModelInitializer private constructor() :
    Function1<SavedStateHandle, StudioMuteViewModel> {
    companion object {
        val instance = StudioMuteViewModelInitializer()
    }

    override fun invoke(handle: SavedStateHandle): StudioMuteViewModel {
        return StudioMuteViewModel(handle)
    }
}
