/*
 * Maps a three-variant experiment to a fullscreen type: B gives SPECIFIED, C gives
 * SPECIFIED_SKIPPABLE, and variant A or anything else falls back to NONE.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment
import mobi.garlavel.onboarding.gender.model.GenderFullscreenType

open class GenderFullscreen2 : GarlaVelExperiment("2021_03_31_gender_fullscreen_2", variants = GarlaVelExperiment.A_B_C) {
    open val genderFullscreenType: GenderFullscreenType
        get() = if (isVariantB) GenderFullscreenType.SPECIFIED
        else if (isVariantC) GenderFullscreenType.SPECIFIED_SKIPPABLE
        else GenderFullscreenType.NONE
}
