/*
 * Reports the named experiment as enabled only for variant B.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

class RentaTiaProtection : GarlaVelExperiment(name = "rentatia_protection") {

    val isRentaTiaEnabled: Boolean
        get() = isVariantB
}
