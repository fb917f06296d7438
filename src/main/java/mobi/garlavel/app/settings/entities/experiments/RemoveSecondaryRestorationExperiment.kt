package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

class RemoveSecondaryRestorationExperiment :
    GarlaVelExperiment("2021_04_22_android_remove_secondary_restore", variants = A_B) {

    /**
     * True only for variant B; variant A of this two-variant experiment returns false.
     */
    val isSaveAndRestoreStateDisabled: Boolean
        get() = isVariantB
}
