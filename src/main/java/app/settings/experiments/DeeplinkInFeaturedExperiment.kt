/*
 * Enables featured deeplinks only in variant B; A and any other variant disable them.
 */
package app.settings.experiments

import mobi.garlavel.app.settings.entities.VariantSetting

class DeeplinkInFeaturedExperiment : VariantSetting("2021_07_15_deeplink_in_featured_2") {

    fun isDeeplinkEnabled(): Boolean {
        return isVariantB()
    }
}
