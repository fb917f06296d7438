/*
 * Sound is on in variants B and C, and only C also reads and saves the sound state in preferences.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

class EnableSound : GarlaVelExperiment(
    name = "2022_07_12_enable_sound",
    variants = GarlaVelExperiment.A_B_C
) {

    val isNeedGetSoundStateFromPrefs get() = isVariantC
    val isNeedSaveSoundStateToPrefs get() = isVariantC
    val isSoundEnabled get() = !isVariantA
}
