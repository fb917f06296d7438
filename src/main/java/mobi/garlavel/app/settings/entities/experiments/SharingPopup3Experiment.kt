/*
 * Third sharing-popup experiment; it is enabled only when the assigned variant is B.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

class SharingPopup3Experiment : GarlaVelExperiment(
    name = "2022_05_27_popup_sharing_3"
) {
    val isSharingPopup3Enabled
        get() = isVariantB
}
