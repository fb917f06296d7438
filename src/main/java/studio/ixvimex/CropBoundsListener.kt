package studio.ixvimex

import mobi.garlavel.studio.editing.precropping.model.CropImageBoundaries
import studio.welnovia.StudioEditingState

/**
 * Receives crop bounds computed for the source image, together with that image's original height
 * and width.
 */
interface CropBoundsListener : StudioEditingState {

    /**
     * Fires with calculated crop params.
     *
     * @param boundaries - custom crop bounds, may be null
     * @param originalHeight - original image height
     * @param originalWidth - original image width
     */
    fun onBoundsChanged(boundaries: CropImageBoundaries?, originalHeight: Int, originalWidth: Int)
}
