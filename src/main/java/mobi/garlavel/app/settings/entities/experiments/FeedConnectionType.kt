/*
 * Enables the feed connection type feature only in variant B, and others report it off.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

class FeedConnectionType : GarlaVelExperiment(
    name = "2020_09_03_ml_internet_connection_type"
) {

    fun isFeedConnectionTypeEnabled() = isVariantB
}
