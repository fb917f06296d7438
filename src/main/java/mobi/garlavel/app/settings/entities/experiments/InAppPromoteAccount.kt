/*
 * Treats the named experiment as on only for variant B, and as off in every other variant.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

class InAppPromoteAccount : GarlaVelExperiment(name = "2020_03_04_inapp_promote_account") {

    val isPromoteAccountEnabled: Boolean
        get() = isVariantB
}
