/*
 * Exposes an ads sound flag that is true exactly when isVariantB is.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

open class AdsSoundEnabled : GarlaVelExperiment("ads_sound_enabled") {
    open val isAdsSoundEnabled: Boolean
        get() = isVariantB
}
