/*
 * A true result means bidding is disabled, which happens only in variant B, so other variants keep
 * it enabled.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

/**
 * Disable or enable FB bidding.
 */
class FacebookBiddingDisable : GarlaVelExperiment(
    name = "disable_facebook_bidding"
) {
    fun isFacebookBiddingDisable() = isVariantB
}
