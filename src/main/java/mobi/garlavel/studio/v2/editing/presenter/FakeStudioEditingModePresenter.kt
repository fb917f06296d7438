/*
 * A no-op boundaries-mode presenter: pre-cropping does nothing, and both back() and
 * hasUnsavedChanges() always return false.
 */
package mobi.garlavel.studio.v2.editing.presenter

import mobi.garlavel.arch.view.commons.FakePresenter
import mobi.garlavel.studio.v2.editing.precropping.model.CropImageBoundaries
import mobi.garlavel.studio.v2.editing.presenter.crop.StudioBoundariesModePresenter

class FakeStudioEditingModePresenter : FakePresenter(), StudioBoundariesModePresenter {

    override fun startPreCropping(boundaries: CropImageBoundaries?, originalHeight: Int, originalWidth: Int) {}
    override fun back(): Boolean = false

    override fun hasUnsavedChanges(): Boolean = false
}
