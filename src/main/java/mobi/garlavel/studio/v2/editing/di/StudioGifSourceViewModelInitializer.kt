/*
 * Creates a StudioSourceViewModel typed for GifSource, ignoring the SavedStateHandle.
 * StudioEditingModule uses the companion instance only after confirming that the content's mime
 * type is a GIF.
 */
package mobi.garlavel.studio.v2.editing.di

import androidx.lifecycle.SavedStateHandle

import mobi.garlavel.studio.v2.editing.viewmodel.GifSource
import mobi.garlavel.studio.v2.editing.viewmodel.StudioSourceViewModel

internal class StudioGifSourceViewModelInitializer private constructor() :
    Function1<SavedStateHandle, StudioSourceViewModel<GifSource>> {
    companion object {
        val instance = StudioGifSourceViewModelInitializer()
    }

    override fun invoke(handle: SavedStateHandle): StudioSourceViewModel<GifSource> {
        return StudioSourceViewModel()
    }
}
