/*
 * Keeps crop state in a SavedStateHandle: a crop-mode flag, paired with an Observable on the same
 * key, and the last crop.
 */
package app.studio.editing

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import mobi.garlavel.studio.editing.viewmodel.StudioCrop
import mobi.garlavel.util.kotlin.savedStateChanges as savedStateObservable
import mobi.garlavel.util.kotlin.savedState as savedStateProperty
class CropViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {
    var isInCropMode: Boolean by savedStateHandle.savedStateProperty(IS_IN_CROP_MODE_KEY, false)
    val cropModeChanges: Observable<Boolean> by savedStateHandle.savedStateObservable(IS_IN_CROP_MODE_KEY, false)

    /**
     * Null until a crop is set; no Observable is offered for this key, so changes are only seen by
     * reading the property.
     */
    var crop: StudioCrop? by savedStateHandle.savedStateProperty(CROP_KEY, null)

    private companion object {
        private const val IS_IN_CROP_MODE_KEY = "is_in_crop_mode"
        private const val CROP_KEY = "crop"
    }
}
