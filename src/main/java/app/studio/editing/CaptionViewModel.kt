/*
 * Keeps caption editing state in a SavedStateHandle: whether caption mode is on, the applied
 * caption, and a working copy being edited. Each value is exposed both as a read-write property
 * and as an Observable built on the same key.
 */
package app.studio.editing

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import mobi.garlavel.studio.editing.viewmodel.StudioCaption
import mobi.garlavel.util.kotlin.savedStateChanges as savedStateObservable
import mobi.garlavel.util.kotlin.savedState as savedStateProperty
class CaptionViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {
    var isInCaptionMode: Boolean by savedStateHandle.savedStateProperty(IS_IN_CAPTION_MODE_KEY, false)
    val captionModeChanges: Observable<Boolean> by savedStateHandle.savedStateObservable(IS_IN_CAPTION_MODE_KEY, false)

    var currentCaption: StudioCaption by savedStateHandle.savedStateProperty(CURRENT_CAPTION, StudioCaption())
    val currentCaptionChanges: Observable<StudioCaption> by savedStateHandle.savedStateObservable(CURRENT_CAPTION, StudioCaption())

    /**
     * The default is read from currentCaption when the view model is constructed, so the working
     * copy starts as the applied caption; currentCaption must stay declared above this line to be
     * initialised first.
     */
    var editableCaption: StudioCaption by savedStateHandle.savedStateProperty(EDITABLE_CAPTION, currentCaption)
    val editableCaptionChanges: Observable<StudioCaption> by savedStateHandle.savedStateObservable(EDITABLE_CAPTION, currentCaption)

    private companion object {
        private const val IS_IN_CAPTION_MODE_KEY = "is_in_caption_mode"
        private const val CURRENT_CAPTION = "current_caption"
        private const val EDITABLE_CAPTION = "editable_caption"
    }
}
