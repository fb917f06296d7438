/*
 * Three-variant smile-button experiment that selects the button style: B gives AWESOME, C gives
 * HEART, and A or any other assignment gives DEFAULT.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.analytics.ab.SmileButtonType
import mobi.garlavel.app.settings.entities.GarlaVelExperiment

class SmileButtonDesign : GarlaVelExperiment(
    name = "2020_07_07_smile_button_design",
    variants = GarlaVelExperiment.A_B_C
) {
    val smileButtonType: SmileButtonType
        get() = when {
            isVariantB -> SmileButtonType.AWESOME
            isVariantC -> SmileButtonType.HEART
            else -> SmileButtonType.DEFAULT
        }
}
