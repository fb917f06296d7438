/*
 * Turns on click-versus-pause on VAST only for users in variant B.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

class ClickVsPauseOnVast : GarlaVelExperiment(
    name = "2021_09_07_click_vs_pause_on_vast_android"
) {
    fun isExperimentEnabled() = isVariantB
}
