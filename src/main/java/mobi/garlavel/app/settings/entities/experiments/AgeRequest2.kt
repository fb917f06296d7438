/*
 * An A/B experiment in which the age request is enabled only when variant B is assigned.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

class AgeRequest2 : GarlaVelExperiment(
    name = "2021_03_31_age_request_2",
    variants = GarlaVelExperiment.A_B
) {

    fun isAgeRequestEnabled() = isVariantB
}
