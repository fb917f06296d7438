/*
 * An experiment using the default variants, with a timeout parameter that defaults to 5000 and
 * blocking turned on only for variant B.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

class AfStatusBlocking : GarlaVelExperiment(
    name = "2022_04_18_af_status_blocking"
) {

    val timeOut: Long by parameter("timeout", defaultValue = 5000)

    fun isAfStatusBlockingEnabled() = isVariantB

}
