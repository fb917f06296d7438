/*
 * Lifecycle-bound contract for content that applies a StudioCrop or cancels cropping.
 */
package studio.ixvimex

import mobi.garlavel.studio.editing.viewmodel.StudioCrop
import ui.view.ViewLifecycle

interface CropContentPresenter : ViewLifecycle {
    fun cancel()
    fun applyCrop(crop: StudioCrop)
}
