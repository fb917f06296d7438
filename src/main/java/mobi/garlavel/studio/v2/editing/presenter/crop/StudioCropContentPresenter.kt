/*
 * Contract for the presenter that applies or cancels a crop and pauses or resumes.
 */
package mobi.garlavel.studio.v2.editing.presenter.crop

import mobi.garlavel.arch.view.Presenter
import mobi.garlavel.studio.v2.editing.viewmodel.StudioCrop

interface StudioCropContentPresenter : Presenter {

    fun crop(crop: StudioCrop)

    fun cancel()

    fun pause()

    fun resume()
}
