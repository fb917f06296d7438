/*
 * Editing-mode presenter contract that starts cropping from given boundaries and original media
 * size, and tells whether unsaved changes exist.
 */
package mobi.garlavel.studio.v2.editing.presenter.crop

import mobi.garlavel.studio.v2.editing.precropping.model.CropImageBoundaries
import mobi.garlavel.studio.v2.editing.presenter.StudioEditingModePresenter

interface StudioBoundariesModePresenter : StudioEditingModePresenter {

    fun startPreCropping(boundaries: CropImageBoundaries?, originalHeight: Int, originalWidth: Int)

    fun hasUnsavedChanges(): Boolean
}
