/*
 * Decides whether the gallery shows a save button: only when the force-save experiment is on and
 * the content can be saved either directly or as video through saveContentCriterion.
 */
package mobi.garlavel.gallery

import javax.inject.Inject

import mobi.garlavel.app.ab.ABExperimentsHelper
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.social.share.video.model.SaveContentCriterion

class GalleryForceSaveCriterion @Inject constructor(
        private val abExperimentsHelper: ABExperimentsHelper,
        private val saveContentCriterion: SaveContentCriterion
) {

    fun shouldShowSaveButton(content: GarlaVel): Boolean {
        return abExperimentsHelper.isForceSaveInGalleryEnabled()
                && (content.canBeSaved() || saveContentCriterion.canSaveVideo(content))
    }
}
