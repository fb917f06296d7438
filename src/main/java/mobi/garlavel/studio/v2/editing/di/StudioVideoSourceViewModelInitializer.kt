/*
 * Creates a StudioSourceViewModel typed for VideoSource and ignores the SavedStateHandle.
 * StudioEditingModule uses this companion instance only after confirming that the content's mime
 * type is video.
 */
package mobi.garlavel.studio.v2.editing.di

import androidx.lifecycle.SavedStateHandle

import mobi.garlavel.studio.v2.editing.viewmodel.StudioSourceViewModel
import mobi.garlavel.studio.v2.editing.viewmodel.VideoSource

internal class StudioVideoSourceViewModelInitializer private constructor() :
    Function1<SavedStateHandle, StudioSourceViewModel<VideoSource>> {
    companion object {
        val instance = StudioVideoSourceViewModelInitializer()
    }

    override fun invoke(handle: SavedStateHandle): StudioSourceViewModel<VideoSource> {
        return StudioSourceViewModel()
    }
}
