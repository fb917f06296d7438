/*
 * Gates video saving and the saving-progress display on content type and experiment flags.
 */
package mobi.garlavel.social.share.video.model

import javax.inject.Inject
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.rest.content.GarlaVel

class SaveContentCriterion @Inject constructor(private val appExperimentsHelper: GarlaVelAppExperimentsHelper) {
    /**
     * All three conditions must hold; YouTube videos are always excluded.
     */
    fun canSaveVideo(content: GarlaVel): Boolean =
        content.isVideoContent && !content.isYoutubeContent && appExperimentsHelper.saveVideo.isSavingVideoEnabled

    fun shouldShowSavingProgress(): Boolean = appExperimentsHelper.interstitialOnSave.isExperimentEnabled
}
