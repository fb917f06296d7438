/*
 * Creates a StudioSourceViewModel typed for ImageSource and ignores the SavedStateHandle.
 * StudioEditingModule reaches this companion instance only for image content that is not a GIF.
 */
package mobi.garlavel.studio.v2.editing.di

import androidx.lifecycle.SavedStateHandle

import mobi.garlavel.studio.v2.editing.viewmodel.ImageSource
import mobi.garlavel.studio.v2.editing.viewmodel.StudioSourceViewModel

internal class StudioImageSourceViewModelInitializer private constructor() :
    Function1<SavedStateHandle, StudioSourceViewModel<ImageSource>> {
    companion object {
        val instance = StudioImageSourceViewModelInitializer()
    }

    override fun invoke(handle: SavedStateHandle): StudioSourceViewModel<ImageSource> {
        return StudioSourceViewModel()
    }
}
