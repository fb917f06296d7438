/*
 * Wraps the login-screen swap experiment as a single flag that is true only in variant B.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

class SwapLoginScreens : GarlaVelExperiment(
    EXP_NAME
) {

    val isSwapLoginScreensEnabled: Boolean
        get() = isVariantB

    companion object {
        private const val EXP_NAME = "2021_02_16_swap_login_screens"
    }
}
