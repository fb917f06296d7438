/*
 * Holds the crop mode flag with its change stream and the last crop, all kept in a
 * SavedStateHandle.
 */
package mobi.garlavel.studio.v2.editing.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import mobi.garlavel.util.kotlin.savedState
import mobi.garlavel.util.kotlin.savedStateChanges

class StudioCropViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {
    private companion object {
        const val CROP = "crop"
        const val IS_IN_CROP_MODE = "is_in_crop_mode"
    }

    var isInCropMode by savedState(savedStateHandle, IS_IN_CROP_MODE, false)
    val cropModeChanges: Observable<Boolean> by savedStateChanges(savedStateHandle, IS_IN_CROP_MODE, false)

    /**
     * Null until a crop is saved; the video crop presenter then falls back to an empty rectangle.
     */
    var crop by savedState<StudioCrop?>(savedStateHandle, CROP, null)
}
