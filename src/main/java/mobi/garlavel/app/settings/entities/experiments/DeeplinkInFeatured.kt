/*
 * Turns on deeplinks in the featured section only for variant B.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

class DeeplinkInFeatured : GarlaVelExperiment(
    name = "2021_07_15_deeplink_in_featured_2"
) {
    fun isDeeplinkInFeaturedEnabled() = isVariantB
}
