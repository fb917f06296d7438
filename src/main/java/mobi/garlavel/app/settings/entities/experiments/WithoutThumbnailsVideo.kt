package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

/**
 * Enables the without-thumbnails video mode only for variant B of this experiment.
 */
class WithoutThumbnailsVideo : GarlaVelExperiment("2021_09_02_without_thumbnails_video") {

    val isWithoutThumbnailsVideoEnabled: Boolean
        get() = isVariantB
}
