/*
 * Enables the ML sound feature only for clients assigned variant B. Every other variant keeps it
 * off.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

class MLSoundEnabledFeature : GarlaVelExperiment(EXPERIMENT_NAME) {

    val isMlSoundFeatureEnabled get() = isVariantB

    private companion object {
        private const val EXPERIMENT_NAME = "2020_09_03_ml_sound_enabled_feature"
    }

}
