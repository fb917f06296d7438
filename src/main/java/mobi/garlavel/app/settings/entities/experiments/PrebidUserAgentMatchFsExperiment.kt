/*
 * A/B experiment whose user-agent flag is true only in variant B and false otherwise.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

class PrebidUserAgentMatchFsExperiment : GarlaVelExperiment(
    name = "2022_06_16_prebid_ua_as_in_fs",
    variants = GarlaVelExperiment.A_B,
) {
    val isUserAgentIsLikeInFraudSensor
        get() = isVariantB
}
