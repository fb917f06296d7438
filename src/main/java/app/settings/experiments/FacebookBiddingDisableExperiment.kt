/*
 * Reports whether the user is in variant B; it reads no parameters.
 */
package app.settings.experiments

import mobi.garlavel.app.settings.entities.VariantSetting

class FacebookBiddingDisableExperiment : VariantSetting(
    name = "disable_facebook_bidding"
) {
    val isVariantBEnabled get() = isVariantB()
}
