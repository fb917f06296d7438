/*
 * Enables dislike in the featured section only for variant B.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

class DislikeFeatured : GarlaVelExperiment(
    name = "2019_10_23_dislike"
) {
    fun isDislikeInFeaturedEnabled() = isVariantB
}
