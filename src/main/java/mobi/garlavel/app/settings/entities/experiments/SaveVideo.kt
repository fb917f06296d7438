/*
 * Video-saving experiment; saving is enabled only when the assigned variant is B.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

class SaveVideo : GarlaVelExperiment(
    name = "2019_01_16_save_video"
) {
    val isSavingVideoEnabled
        get() = isVariantB
}
