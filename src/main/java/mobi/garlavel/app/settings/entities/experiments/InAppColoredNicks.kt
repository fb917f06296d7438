/*
 * Counts the named experiment as enabled only in variant B; every other variant leaves it off.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

class InAppColoredNicks : GarlaVelExperiment(name = "2019_03_22_in_app_colored_nick_android") {

    val isInAppColoredNicksEnabled: Boolean
        get() = isVariantB
}
