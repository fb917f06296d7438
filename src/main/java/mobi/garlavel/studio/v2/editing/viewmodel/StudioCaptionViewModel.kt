/*
 * Stores the caption mode flag, the applied caption and an editable copy in a SavedStateHandle.
 * Each value has a property and a change stream that read the same key.
 */
package mobi.garlavel.studio.v2.editing.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import mobi.garlavel.util.kotlin.savedState
import mobi.garlavel.util.kotlin.savedStateChanges

/**
 * It's similar to [StudioCropViewModel].
 */
class StudioCaptionViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {
    /**
     * Each key is shared by a property and its change stream, so the two must stay in step.
     */
    private companion object {
        const val CURRENT_CAPTION = "current_caption"
        const val EDITABLE_CAPTION = "editable_caption"
        const val IS_IN_CAPTION_MODE = "is_in_caption_mode"
    }

    var isInCaptionMode by savedState(savedStateHandle, IS_IN_CAPTION_MODE, false)
    val captionModeChanges: Observable<Boolean> by savedStateChanges(savedStateHandle, IS_IN_CAPTION_MODE, false)

    var currentCaption by savedState(savedStateHandle, CURRENT_CAPTION, StudioCaption())
    val currentCaptionChanges: Observable<StudioCaption> by savedStateChanges(savedStateHandle, CURRENT_CAPTION, StudioCaption())

    /**
     * The default is the applied caption as it stands at construction, so a fresh edit starts from
     * it.
     */
    var editableCaption by savedState(savedStateHandle, EDITABLE_CAPTION, currentCaption)
    val editableCaptionChanges: Observable<StudioCaption> by savedStateChanges(savedStateHandle, EDITABLE_CAPTION, currentCaption)
}
