package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

/**
 * Turns video subtitles on only for variant B of this experiment.
 */
class VideoSubtitles : GarlaVelExperiment("2020_09_14_video_subtitles") {

    val isVideoSubtitleEnabled: Boolean
        get() = isVariantB
}
